package com.calrario.tm.api.specifications;

import org.w3c.dom.Document;

/**
 * The listener will be called at two events: when a merge takes place and another event when the merge result is saved
 */
public interface IMergeListener extends IRenderListener {
	/**
	 * Provides an XML document ready for consumption
	 * @param xtmDocumentId
	 * 				An id used for audit, error and success
	 * @param xliffDocument	The merged document
	 */
	void onXmlDocumentReady(String xtmDocumentId, Document xliffDocument);

	/**
	 * Second event of the pair described above, after onXmlDocumentReady. Implementers must also
	 * handle the XLIFF events inherited from IRenderListener.
	 */
	void onXmlDocumentSerialized(String xtmDocumentId);
}
