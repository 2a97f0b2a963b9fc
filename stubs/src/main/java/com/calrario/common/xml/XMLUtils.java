/*
 * Stand-in for the maker's com.calrario.common.xml.XMLUtils, which is not part of this module:
 * only the members that this module calls, on the JDK's XML parser.
 */
package com.calrario.common.xml;

import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Reads XML documents into DOM.
 */
public class XMLUtils {

	public static Document readDocumentFromFile(final File file, final boolean namespaceAware) throws XMLUtilsException {
		try {
			return factory(namespaceAware).newDocumentBuilder().parse(file);
		} catch (final Exception e) {
			throw new XMLUtilsException("Could not read the XML file " + file + ".", e);
		}
	}

	public static Document readDocumentFromString(final String xml, final boolean namespaceAware) throws XMLUtilsException {
		try {
			return factory(namespaceAware).newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (final Exception e) {
			throw new XMLUtilsException("Could not read the XML string.", e);
		}
	}

	private static DocumentBuilderFactory factory(final boolean namespaceAware) {
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(namespaceAware);
		return factory;
	}
}
