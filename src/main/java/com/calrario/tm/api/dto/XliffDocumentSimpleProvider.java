/*
 * Returns the Document given at construction on every call, with no parsing, caching or failure
 * path, even though the interface allows TmProcessingException.
 */
package com.calrario.tm.api.dto;

import com.calrario.tm.api.TmProcessingException;

import org.w3c.dom.Document;

public class XliffDocumentSimpleProvider implements XliffDocumentProvider {

	private Document xliffDocument;

	public XliffDocumentSimpleProvider(Document xliffDocument) {
		this.xliffDocument = xliffDocument;
	}

	@Override
	public Document getXliffDocument() throws TmProcessingException {
		return xliffDocument;
	}

}
