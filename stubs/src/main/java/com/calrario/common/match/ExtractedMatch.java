/*
 * Stand-in for the maker's com.calrario.common.match.ExtractedMatch, which is not part of this
 * module: only the members that this module and the stand-in TM module call.
 */
package com.calrario.common.match;

/**
 * A translation supplied from outside the memory: a source text, its target text and the target
 * language.
 */
public class ExtractedMatch {

	private final String sourceText;
	private final String targetText;
	private final String targetLanguage;

	public ExtractedMatch(final String sourceText, final String targetText, final String targetLanguage) {
		this.sourceText = sourceText;
		this.targetText = targetText;
		this.targetLanguage = targetLanguage;
	}

	public String getSourceText() {
		return this.sourceText;
	}

	public String getTargetText() {
		return this.targetText;
	}

	public String getTargetLanguage() {
		return this.targetLanguage;
	}
}
