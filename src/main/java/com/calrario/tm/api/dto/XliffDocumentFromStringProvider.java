/*
 * Lazily parses XLIFF text held as a String into a DOM Document on the first getXliffDocument call
 * and hands back that cached Document on later calls.
 */
package com.calrario.tm.api.dto;

import com.calrario.common.xml.XMLUtils;
import com.calrario.common.xml.XMLUtilsException;
import com.calrario.tm.api.TmProcessingException;

import org.w3c.dom.Document;

public class XliffDocumentFromStringProvider implements XliffDocumentProvider {

	private String xliffFileString;
	private Document xliffDocument;

	public  XliffDocumentFromStringProvider(String xliffFileString) {
		this.xliffFileString = xliffFileString;
	}

	@Override
	public Document getXliffDocument() throws TmProcessingException {
		// The field stays null until a parse succeeds, so after an XMLUtilsException the next call
		// parses again.
		if(xliffDocument == null) {
			try {
				xliffDocument = XMLUtils.readDocumentFromString(xliffFileString, false);

			} catch (XMLUtilsException e) {
				throw new TmProcessingException(e);
			}
		}
		return xliffDocument;
	}

}
