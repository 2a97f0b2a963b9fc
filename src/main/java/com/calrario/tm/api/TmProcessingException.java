package com.calrario.tm.api;

/**
 * All exceptions being thrown by the API for TM module are of
 * this type.
 */
public class TmProcessingException extends Exception {

    /**
     * Constructor.
     * 
     * @param s
     *            the message.
     */
    public TmProcessingException(final String s) {
	super(s);
    }

    /**
     * With no explicit message, the message is the cause's toString().
     */
    public TmProcessingException(final Throwable t) {
	super(t);
    }

    /**
     * Constructor.
     * 
     * @param s
     *            the message.
     * @param t
     *            the originating exception.
     */
    public TmProcessingException(final String s, final Throwable t) {
	// Keeps both the given message and the originating exception as the cause.
	super(s, t);
    }

}
