/*
 * Stand-in for the maker's com.calrario.common.exception.ErrorTO, which is not part of this
 * module: only the members that this module calls.
 */
package com.calrario.common.exception;

import java.io.Serializable;

/**
 * Describes a failure reported to a listener.
 */
public class ErrorTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String message;

	public ErrorTO(final String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}
}
