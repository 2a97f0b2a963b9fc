/*
 * Contract for supplying a parsed XLIFF DOM Document, where getting it may fail with
 * TmProcessingException.
 */
package com.calrario.tm.api.dto;

import com.calrario.tm.api.TmProcessingException;

import org.w3c.dom.Document;

public interface XliffDocumentProvider {

	public Document getXliffDocument() throws TmProcessingException;
}
