/*
 * Stand-in for the maker's com.calrario.common.xml.XMLUtilsException, which is not part of this
 * module.
 */
package com.calrario.common.xml;

/**
 * A failure to read an XML document.
 */
public class XMLUtilsException extends Exception {

	private static final long serialVersionUID = 1L;

	public XMLUtilsException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
