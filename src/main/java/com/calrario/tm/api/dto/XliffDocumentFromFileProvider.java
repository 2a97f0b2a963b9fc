/*
 * Lazily parses an XLIFF file into a DOM Document on the first getXliffDocument call and returns
 * that same Document afterward, turning XMLUtilsException into TmProcessingException.
 */
package com.calrario.tm.api.dto;

import com.calrario.common.xml.XMLUtils;
import com.calrario.common.xml.XMLUtilsException;
import com.calrario.tm.api.TmProcessingException;

import java.io.File;

import org.w3c.dom.Document;

public class XliffDocumentFromFileProvider implements XliffDocumentProvider {

	private File xliffFile;
	private Document xliffDocument;

	public  XliffDocumentFromFileProvider(File xliffFile) {
		this.xliffFile = xliffFile;
	}
	
	@Override
	public Document getXliffDocument() throws TmProcessingException {
		// A failed parse leaves the field null, so the next call tries the file again.
		if(xliffDocument == null) {
			try {
				xliffDocument = XMLUtils.readDocumentFromFile(xliffFile, false);
			} catch (XMLUtilsException e) {
				throw new TmProcessingException(e);
			}
		}
		return xliffDocument;
	}

}
