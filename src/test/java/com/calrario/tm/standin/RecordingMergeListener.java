/*
 * Records each IMergeListener callback as a string of its kind and document id, in call order, so
 * a test can compare the whole sequence with one assertEquals. The documents and error details
 * passed in are not kept.
 */
package com.calrario.tm.standin;

import com.calrario.common.exception.ErrorTO;
import com.calrario.tm.api.specifications.IMergeListener;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Test listener that records each merge event with its document id.
 */
final class RecordingMergeListener implements IMergeListener {

	/**
	 * Package-private and mutable, so tests read the list directly and clear it between runs of
	 * obtainTargets.
	 */
	final List<String> events = new ArrayList<String>();

	@Override
	public void onXliffDocumentReady(final String xtmDocumentId, final Document xliffDocument) {
		this.events.add("xliffReady " + xtmDocumentId);
	}

	@Override
	public void onXliffDocumentSerialized(final String xtmDocumentId) {
		this.events.add("xliffSerialized " + xtmDocumentId);
	}

	@Override
	public void onFileFailure(final String xtmDocumentId, final ErrorTO errorTO) {
		this.events.add("failure " + xtmDocumentId);
	}

	@Override
	public void onXmlDocumentReady(final String xtmDocumentId, final Document xliffDocument) {
		this.events.add("xmlReady " + xtmDocumentId);
	}

	@Override
	public void onXmlDocumentSerialized(final String xtmDocumentId) {
		this.events.add("xmlSerialized " + xtmDocumentId);
	}
}
