/*
 * Declares a read-only view of analysis metrics: identifying strings such as locale, username,
 * version, date and document ID. It also declares a large set of int counts split by match type,
 * non-translatable kind, fuzzy and repetition bands C1 to C3, and linking inline elements. The
 * remaining figures cover progress as done versus to-do, plus percentages. Every method is a
 * parameterless getter, so implementors decide how each figure is stored or derived while callers
 * only read, and no setter or mutating method is declared.
 */
package com.calrario.tm.api.xml.xliff.metrics;

public interface IMetrics {

	public String getLocale();
	
	public String getUsername();
	
	public String getVersion();
	
	/**
	 * The date comes back as a String, so its format is set by each implementation and comparing
	 * dates needs parsing by the caller.
	 */
	public String getDate();
	
	public String getDocumentID();
	
	public int getAlphaNumericOnlyCharacterCount();
	
	public int getAlphaNumericOnlyWordCount();
	
	public int getTranslatableInlineCount();
	
	public int getTotalSpaceCharacterCount();
	
	public int getTotalCharacterCount();
	
	public int getTotalWordCount();
	
	public int getTotalInlineElementCount();
	
	public int getAlphaNumericOnlyInlineCount();
	
	
	public int getNumericOnlyInlineCount();
	
	public int getNumericOnlyCharacterCount();
	
	public int getNumericOnlyWordCount();

	
	public int getMeasurementOnlyInlineCount();
	
	public int getMeasurementOnlyCharacterCount();
	
	public int getMeasurementOnlyWordCount();

	
	public int getPunctuationOnlyInlineCount();
	
	public int getPunctuationOnlyCharacterCount();
	
	public int getPunctuationOnlyWordCount();

	
	public int getOtherNonTranslatableInlineCount();
	
	public int getOtherNonTranslatableCharacterCount();
	
	public int getOtherNonTranslatableWordCount();


	public int getLeveragedMatchInlineCount();
	
	public int getLeveragedCharacterCount();
	
	public int getLeveragedWordCount();

	/**
	 * C1 fuzzy counts are declared here, apart from the C2 and C3 ones further down; no unsuffixed
	 * fuzzy character or word count exists, only getFuzzyMatchedUnitCount.
	 */
	public int getFuzzyMatchedCharacterCountC1();
	
	public int getFuzzyMatchedWordCountC1();
	
	
	public int getExactMatchInlineCount();

	public int getExactMatchedCharacterCount();
	
	public int getExactMatchedWordCount();

	
	/**
	 * Linking inline counts parallel the inline counts above kind by kind, with no linking count
	 * for translatable inlines.
	 */
	public int getTotalLinkingInlineElementCount();
	
	public int getAlphaNumericOnlyLinkingInlineCount();
	
	public int getNumericOnlyLinkingInlineCount();
	
	public int getMeasurementOnlyLinkingInlineCount();
	
	public int getPunctuationOnlyLinkingInlineCount();
	
	public int getOtherNonTranslatableLinkingInlineCount();
	
	public int getLeveragedMatchLinkingInlineCount();
	
	public int getExactMatchLinkingInlineCount();

	
	public int getRepetitionMatchedCharacterCount();

	
	public int getRepetitionMatchedWordCount();



	public int getCharactersDone();


	public int getCharactersToDo();

	
	public int getUnitsDone();


	public int getUnitsToDo();


	public int getWordsDone();


	public int getWordsToDo();

	
	public int getActualWordCount();
	
	
	public int getActualCharacterCount();
	
	
	public int getPunctuationCharacterCount();

	
	public int getWhitespaceCharacterCount();
	
	public int getTextUnitCount();
	
	/**
	 * These three non-translatable totals sit beside the per-kind getters, and the interface
	 * defines no relation between them.
	 */
	public int getNonTranslatablesUC();
	
	public int getNonTranslatablesWC();
	
	public int getNonTranslatablesCC();
	
	public int getExactMatchedUnitCount();
	
	public int getLeveragedUnitCount();
	
	public int getFuzzyMatchedUnitCount();
	
	public int getActualUnitCount();
	
	public int getRepetitionMatchedUnitCount();
	
	public int getFuzzyMatchedUnitCountC1();
	
	public int getFuzzyMatchedCharacterCountC2();
	
	public int getFuzzyMatchedCharacterCountC3();
	
	public int getFuzzyMatchedUnitCountC2();
	
	public int getFuzzyMatchedUnitCountC3();
	
	public int getFuzzyMatchedWordCountC2();

	public int getFuzzyMatchedWordCountC3();
	
	public int getAlphaNumericOnlyUnitCount();
	
	public int getMeasurementOnlyUnitCount();

	public int getNumericOnlyUnitCount();

	public int getPunctuationOnlyUnitCount();
	
	public int getRepetitionMatchedCharacterCountC1();

	public int getRepetitionMatchedCharacterCountC2();

	public int getRepetitionMatchedCharacterCountC3();

	public int getRepetitionMatchedUnitCountC1();

	public int getRepetitionMatchedUnitCountC2();

	public int getRepetitionMatchedUnitCountC3();

	public int getRepetitionMatchedWordCountC1();

	public int getRepetitionMatchedWordCountC2();

	public int getRepetitionMatchedWordCountC3();
	
	/**
	 * Percentages are ints, so any fraction is lost to whatever rounding the implementation
	 * applies, and nothing here requires a set of them to add up to 100.
	 */
	public int getNonTranslatablesWCPercentage();
	
	public int getExactMatchedWordCountPercentage();
	
	public int getLeveragedWordCountPercentage();
	
	public int getFuzzyMatchedWordCountC1Percentage();
	
	public int getFuzzyMatchedWordCountC2Percentage();
	
	public int getFuzzyMatchedWordCountC3Percentage();
	
	public int getRepetitionMatchedWordCountPercentage();
	
	public int getRepetitionMatchedWordCountC1Percentage();

	public int getRepetitionMatchedWordCountC2Percentage();
	
	public int getRepetitionMatchedWordCountC3Percentage();
	
	public int getWordsDonePercentage();
	
	public int getWordsToDoPercentage();
	
	public int getActualWordCountPercentage();
	
	public int getNotMatchedUnitCount();

	public int getNotMatchedWordCount();

	public int getNotMatchedCharactersCount();

	/**
	 * These mirror the machine-translation accessors of CoreMetricsBase by name but return int
	 * instead of Integer, including the lowercase-s Whitespaces spelling.
	 */
	public int getMachineTranslationCharacters();
	
	public int getMachineTranslationUnits();

	public int getMachineTranslationWords();

	public int getMachineTranslationWhitespaces();
}
