/*
 * Stand-in for the maker's com.calrario.common.exception.ExceptionUtil, which is not part of this
 * module: only the members that this module calls.
 */
package com.calrario.common.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns exceptions into text for the logs.
 */
public class ExceptionUtil {

	/**
	 * Returns the printed stack trace of the throwable.
	 */
	public static String getStackTrace(final Throwable throwable) {
		final StringWriter out = new StringWriter();
		throwable.printStackTrace(new PrintWriter(out, true));
		return out.toString();
	}

	/**
	 * Returns the message, a line break and the printed stack trace of the throwable.
	 */
	public static String getStackTrace(final String message, final Throwable throwable) {
		return message + System.lineSeparator() + getStackTrace(throwable);
	}
}
