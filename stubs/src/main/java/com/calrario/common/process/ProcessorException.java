/*
 * Stand-in for the maker's com.calrario.common.process.ProcessorException, which is not part of
 * this module.
 */
package com.calrario.common.process;

/**
 * A failure while processing a document.
 */
public class ProcessorException extends Exception {

	private static final long serialVersionUID = 1L;

	public ProcessorException(final String message) {
		super(message);
	}

	public ProcessorException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
