/*
 * Tests hand it to a spec or wrapper and then compare its events list with an expected list, which
 * checks both which callbacks fire and their order. Metrics and DOM documents are ignored, and
 * file URLs are cut to their last path segment to keep the expected strings short.
 */
package com.calrario.tm.api.specifications;

import com.calrario.common.exception.ErrorTO;
import com.calrario.tm.api.xml.xliff.metrics.IMetrics;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Test listener that records each event as one line: the event's name and its file, language and
 * document id where it has them.
 */
public class RecordingAnalysisListener implements IAnalysisListener {

	/**
	 * Public and mutable so tests can read the sequence and clear it between runs; entries are
	 * appended in callback order.
	 */
	public final List<String> events = new ArrayList<String>();

	/**
	 * Takes the text after the last slash of the path, so file:/in/a.xml gives a.xml; a path with
	 * no slash is returned whole.
	 */
	private static String name(final URL url) {
		final String path = url.getPath();
		return path.substring(path.lastIndexOf('/') + 1);
	}

	@Override
	public void onFileStart(final URL xmlFileURL) {
		this.events.add("fileStart " + name(xmlFileURL));
	}

	@Override
	public void onXliffDocumentReady(final String xtmDocumentId, final URL xmlFileURL, final String targetLanguageName, final IMetrics metrics,
			final Document xliffDocument) {
		// Ready, decorated and success events record the document id and language, not the URL.
		this.events.add("xliffReady " + xtmDocumentId + " " + targetLanguageName);
	}

	@Override
	public void onXliffDocumentDecorated(final String xtmDocumentId, final URL xmlFileURL, final String targetLanguageName, final IMetrics metrics,
			final Document xliffDocument) {
		this.events.add("xliffDecorated " + xtmDocumentId + " " + targetLanguageName);
	}

	@Override
	public void onXliffFileSuccess(final String xtmDocumentId, final URL xmlFileURL, final String targetLanguageName, final IMetrics metrics) {
		this.events.add("xliffSuccess " + xtmDocumentId + " " + targetLanguageName);
	}

	@Override
	public void onXliffFileFailure(final URL xmlFileURL, final String targetLanguageName, final ErrorTO errorTO) {
		// A failure has no document id, so the file name, the language and the error message are
		// recorded instead.
		this.events.add("xliffFailure " + name(xmlFileURL) + " " + targetLanguageName + " " + errorTO.getMessage());
	}

	@Override
	public void onTMDocumentReady(final URL xmlFile, final Document tmDocument) {
		this.events.add("tmReady " + name(xmlFile));
	}

	@Override
	public void onTMFileReady(final URL xmlFile) {
		this.events.add("tmFile " + name(xmlFile));
	}

	@Override
	public void onSourceFileFinish(final URL xmlFileURL) {
		this.events.add("sourceFinish " + name(xmlFileURL));
	}

	@Override
	public void onFinish() {
		this.events.add("finish");
	}
}
