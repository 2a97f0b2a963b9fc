package com.calrario.tm.api.specifications;

import com.calrario.tm.api.specifications.exceptions.MachineTranslationException;

import org.w3c.dom.Document;

/**
 * A MT for segments
 */
public interface IAnalysisMachineTranslation {
	/**
	 * Gathers segments to be machine translated
	 */
	public void prepare() throws MachineTranslationException;
	/**
	 * The actual MT implementation
	 */
	public void performTranslation() throws MachineTranslationException;
	/**
	 * Provides the updated document
	 */
	public Document obtainDocument() throws MachineTranslationException ;
	/**
	 * Checks whether translation can be performed
	 */
	public boolean canPerformTranslation();
	/**
	 * 
	 * @param highlightedDocument document to be translated
	 */
	public void init(Document highlightedDocument) throws MachineTranslationException;
}
