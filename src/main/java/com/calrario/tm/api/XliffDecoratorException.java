/*
 * Checked exception for failures in XLIFF decoration, with constructors taking a message, a cause,
 * or both, each passed unchanged to Exception.
 */
package com.calrario.tm.api;

/**
 * Thrown for errors in the Xliff decoration.
 */
public class XliffDecoratorException extends Exception {

    public XliffDecoratorException(String msg) {
        super(msg);
    }
    
    public XliffDecoratorException(final Throwable t) {
        super(t);
    }
    
    public XliffDecoratorException(final String message, final Throwable t) {
        super(message, t);
    }
    
}
