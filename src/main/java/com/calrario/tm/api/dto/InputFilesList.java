/*
 * Groups input file URLs with one source language and its target languages; the lists are kept by
 * reference and returned as they are, so later changes by the caller show through.
 */
package com.calrario.tm.api.dto;

import java.net.URL;
import java.util.List;

public class InputFilesList {

    private List<URL> inputFiles;

    private List<String> targetLanguages;

    private String sourceLanguage;

    public InputFilesList(final List<URL> inputFiles, final String sourceLanguage, final List<String> targetLanguages) {
        this.inputFiles = inputFiles;
        this.targetLanguages = targetLanguages;
        this.sourceLanguage = sourceLanguage;
    }

    public List<URL> getInputFiles() {
        return this.inputFiles;
    }

    public List<String> getTargetLanguages() {
        return this.targetLanguages;
    }
    
    public String getSourceLanguage() {
        return this.sourceLanguage;
    }

}
