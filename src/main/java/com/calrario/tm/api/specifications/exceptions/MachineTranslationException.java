/*
 * Checked exception for machine translation engine failures, optionally wrapping the underlying
 * exception as its cause.
 */
package com.calrario.tm.api.specifications.exceptions;

/**
 * Indicates problems with machine translation engine.
 *
 */
public class MachineTranslationException extends Exception {

    public MachineTranslationException(final String msg) {
        super(msg);
    }

    public MachineTranslationException(final String string, final Exception exception) {
        super(string, exception);
    }
}
