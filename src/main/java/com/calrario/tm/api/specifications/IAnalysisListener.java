package com.calrario.tm.api.specifications;

import com.calrario.common.exception.ErrorTO;
import com.calrario.tm.api.xml.xliff.metrics.IMetrics;

import java.net.URL;

import org.w3c.dom.Document;

/**
 * Receives analysis events for source files and their target languages
 */
public interface IAnalysisListener {

	/**
	 * Called when processing of a source file starts.
	 */
	void onFileStart(URL xmlFileURL);

	/**
	 * Called when the XLIFF document is ready
	 * @param xtmDocumentId	This is the document ID for the target language
	 * @param xmlFileURL				Source url file for source/target output
	 * @param targetLanguageName		Language
	 * @param xliffDocument				XLIFF document is given for optional serialization
	 */
	void onXliffDocumentReady(String xtmDocumentId, URL xmlFileURL, String targetLanguageName, IMetrics metrics, Document xliffDocument);

	/**
	 * Called when the XLIFF document has been decorated
	 * @param xtmDocumentId	This is the document ID for the target language
	 * @param xmlFileURL				Source url file for source/target output
	 * @param targetLanguageName		Language
	 * @param xliffDocument				XLIFF document is given for optional serialization
	 */
	void onXliffDocumentDecorated(String xtmDocumentId, URL xmlFileURL, String targetLanguageName, IMetrics metrics, Document xliffDocument);
	/**
	 * @param xtmDocumentId	This is the document ID for the target language
	 * @param xmlFileURL	Source file url
	 */
	void onXliffFileSuccess(String xtmDocumentId, URL xmlFileURL, String targetLanguageName, IMetrics metrics);
	/**
	 * Called when a xliff process failed
	 * @param xmlFileURL	sourceFile
	 * @param errorTO		error
	 */
	void onXliffFileFailure(URL xmlFileURL, String targetLanguageName, ErrorTO errorTO);

	/**
	 * Called when a source is ready for stream processing of TMX inside
	 * @param xmlFile		A TMX ready for processing
	 * @param tmDocument	TMX document ready
	 */
	void onTMDocumentReady(URL xmlFile, Document tmDocument);

	/**
	 * Receives only the URL, unlike onTMDocumentReady, which also passes the parsed document.
	 */
	void onTMFileReady(URL xmlFile);
	/**
	 * Called when processing of a source file has finished
	 * @param xmlFileURL source file
	 */
	void onSourceFileFinish(URL xmlFileURL);

	/**
	 * Takes no file argument. AnalysisListenersWrapper forwards it once to every non-null listener
	 * it holds.
	 */
	void onFinish();
}
