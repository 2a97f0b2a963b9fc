/*
 * Fans every analysis callback out to a list of listeners, so a producer reports to one object
 * while several receivers observe. Each event method walks the list in order and passes the same
 * arguments unchanged to each non-null entry. A null list makes every event do nothing. Listeners
 * run one after another on the caller's thread, so an exception from one stops delivery to the
 * ones after it and reaches the caller.
 */
package com.calrario.tm.api.specifications;

import com.calrario.common.exception.ErrorTO;
import com.calrario.tm.api.xml.xliff.metrics.IMetrics;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Notify all Analysis listeners from one source
 */
public class AnalysisListenersWrapper implements IAnalysisListener {

	/**
	 * Either the caller's own list or a new one-element list; it may be null, which every event
	 * method allows for.
	 */
	private List<IAnalysisListener> analysisListeners;

	/**
	 * Keeps the caller's list reference without copying it, so listeners added to or removed from
	 * that list later also change who is notified; null is accepted.
	 */
	public AnalysisListenersWrapper(List<IAnalysisListener> analysisListeners) {
		this.analysisListeners = analysisListeners;
	}

	/**
	 * Wraps one listener in a new mutable list; passing null stores a null entry that the event
	 * methods skip.
	 */
	public AnalysisListenersWrapper(IAnalysisListener analysisListener) {
		this.analysisListeners = new ArrayList<>();
		this.analysisListeners.add(analysisListener);
	}

	@Override
	public void onXliffFileFailure(URL xmlFileURL, String targetLanguageName, ErrorTO errorTO) {

		// Delivery follows list order: with [a, null, b], a is called first, the null is skipped,
		// then b.
		if (analysisListeners != null) {
			for (IAnalysisListener analysisListener : analysisListeners) {
				if (analysisListener != null) {
					analysisListener.onXliffFileFailure(xmlFileURL, targetLanguageName, errorTO);
				}
			}
		}
	}

	@Override
	public void onFileStart(URL xmlFileURL) {

		if (analysisListeners != null) {
			for (IAnalysisListener analysisListener : analysisListeners) {
				if (analysisListener != null) {
					analysisListener.onFileStart(xmlFileURL);
				}
			}
		}
	}

	@Override
	public void onXliffFileSuccess(String xtmDocumentId, URL xmlFileURL, String targetLanguageName, IMetrics metrics) {

		if (analysisListeners != null) {
			for (IAnalysisListener analysisListener : analysisListeners) {
				if (analysisListener != null) {
					analysisListener.onXliffFileSuccess(xtmDocumentId, xmlFileURL, targetLanguageName, metrics);
				}
			}
		}
	}

	@Override
	public void onSourceFileFinish(URL xmlFileURL) {

		if (analysisListeners != null) {
			for (IAnalysisListener analysisListener : analysisListeners) {
				if (analysisListener != null) {
					analysisListener.onSourceFileFinish(xmlFileURL);
				}
			}
		}
	}

	@Override
	public void onFinish() {
		if (analysisListeners != null) {
			for (IAnalysisListener analysisListener : analysisListeners) {
				if (analysisListener != null) {
					analysisListener.onFinish();
				}
			}
		}
	}

	@Override
	public void onTMFileReady(URL xmlFile) {

		if (analysisListeners != null) {
			for (IAnalysisListener analysisListener : analysisListeners) {
				if (analysisListener != null) {
					analysisListener.onTMFileReady(xmlFile);
				}
			}
		}
	}

	@Override
	public void onTMDocumentReady(URL xmlFile, Document tmDocument) {

		if (analysisListeners != null) {
			for (IAnalysisListener analysisListener : analysisListeners) {
				if (analysisListener != null) {
					analysisListener.onTMDocumentReady(xmlFile, tmDocument);
				}
			}
		}
	}

	@Override
	public void onXliffDocumentReady(String xtmDocumentId, URL xmlFileURL, String targetLanguageName, IMetrics metrics, Document xliffDocument) {

		if (analysisListeners != null) {
			for (IAnalysisListener analysisListener : analysisListeners) {
				if (analysisListener != null) {
					analysisListener.onXliffDocumentReady(xtmDocumentId, xmlFileURL, targetLanguageName, metrics, xliffDocument);
				}
			}
		}
	}

	@Override
	public void onXliffDocumentDecorated(String xtmDocumentId, URL xmlFileURL, String targetLanguageName, IMetrics metrics, Document xliffDocument) {

		if (analysisListeners != null) {
			for (IAnalysisListener analysisListener : analysisListeners) {
				if (analysisListener != null) {
					analysisListener.onXliffDocumentDecorated(xtmDocumentId, xmlFileURL, targetLanguageName, metrics, xliffDocument);
				}
			}
		}
	}

	/**
	 * Returns the internal list itself, so changes made through it alter who receives later
	 * events; null if the wrapper was built from a null list.
	 */
	public List<IAnalysisListener> getAnalysisListeners() {
		return analysisListeners;
	}
}
