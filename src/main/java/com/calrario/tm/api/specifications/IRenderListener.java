package com.calrario.tm.api.specifications;

import com.calrario.common.exception.ErrorTO;

import org.w3c.dom.Document;

/**
 * Receives rendered XLIFF documents, their serialization, and failures. Every event is keyed by
 * the document ID.
 */
public interface IRenderListener {

	/**
	 * Provides a xliff ready for consumption
	 * @param xtmDocumentId
	 * 				An id used for audit, error and success
	 * @param xliffDocument	A xliff in "external" format
	 */
	void onXliffDocumentReady(String xtmDocumentId, Document xliffDocument);

	/**
	 * Callback for serialization
	 * @param xtmDocumentId Document ID
	 */
	void onXliffDocumentSerialized(String xtmDocumentId);

	/**
	 * When a failure has taken place
	 * @param xtmDocumentId	Enables tracking error sources
	 * @param errorTO		The error
	 */
	void onFileFailure(String xtmDocumentId, ErrorTO errorTO);

}
