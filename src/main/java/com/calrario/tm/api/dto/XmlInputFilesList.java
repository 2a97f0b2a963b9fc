/*
 * Groups the input files of a run with one source language and its target languages, all given at
 * construction; the lists are kept as passed, not copied, and there are no setters.
 */
package com.calrario.tm.api.dto;

import java.util.List;

public class XmlInputFilesList {

	private List<InputFile> inputFiles;
	private List<String> targetLanguages;
	private String sourceLanguage;
	
	public XmlInputFilesList(List<InputFile> inputFiles, String sourceLanguage, List<String> targetLanguages) {
		this.inputFiles = inputFiles;
		this.targetLanguages = targetLanguages;
		this.sourceLanguage = sourceLanguage;
	}
	
	public List<InputFile> getInputFiles() {
		return inputFiles;
	}

	public List<String> getTargetLanguages() {
		return targetLanguages;
	}

	public String getSourceLanguage() {
		return sourceLanguage;
	}
}
