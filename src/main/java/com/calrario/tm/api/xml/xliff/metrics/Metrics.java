/*
 * Holds one document's word, character and unit counts, split by match category: exact, leveraged,
 * fuzzy and repetition bands, non-translatable kinds and machine translation. Values usually
 * arrive through importValues(Document), which collects the metrics:count elements of an XLIFF DOM
 * into a map keyed by type plus optional category. It then passes that map to
 * importValues(Hashtable), which copies the known keys into fields. Derived getters (to-do counts,
 * non-translatable sums, not-matched counts and rounded percentages) read the fields at call time,
 * so nothing is cached. add and isEquivalent work by reflection over the int fields, matched by
 * name.
 */
package com.calrario.tm.api.xml.xliff.metrics;

import com.calrario.common.XTMLogger;
import com.calrario.common.exception.ExceptionUtil;
import com.calrario.common.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.TimeZone;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Container for all metrics values.
 * 
 * Conventions for counts: 
 * <ul> 
 * <li>UC - Unit Count</li> 
 * <li>WC - Word Count</li> 
 * <li>CC - Character Count</li> 
 * </ul> 
 *
 */
public class Metrics implements IMetrics, Serializable {
	
	/**
	 * Static, so it is shared by all instances and is not written by serialization; it is used
	 * only to log failed reflective field lookups in getDeclaredField.
	 */
	private static XTMLogger logger = new XTMLogger(Metrics.class);

	/**
	 * Fixed so that Java serialization checks this number rather than one computed from the class
	 * shape.
	 */
	private static final long serialVersionUID = -2652754985373825840L;

	/**
	 * Descriptive strings start as empty strings rather than null; neither importValues method
	 * touches them, add leaves them empty in its result, and isEquivalent ignores them.
	 */
	private String documentID = "", locale = "", version = "", date = "",
			username = "";

	/**
	 * totalWordCount is the denominator of every percentage getter, and totalCharacterCount is the
	 * base of the character to-do and not-matched counts; the space and inline totals here are set
	 * only through setters or add.
	 */
	private int totalWordCount = 0, totalCharacterCount = 0,
			totalSpaceCharacterCount = 0, totalInlineElementCount = 0,
			totalLinkingInlineElementCount = 0;

	/**
	 * Progress counters read by the to-do getters; importValues fills the first three from
	 * x-prefixed keys but never sets spacesCharactersDone.
	 */
	private int unitsDone = 0, wordsDone = 0, charactersDone = 0, spacesCharactersDone=0;

	private int alphaNumericOnlyUnitCount = 0, alphaNumericOnlyWordCount = 0,
			alphaNumericOnlyCharacterCount = 0,
			alphaNumericOnlySpacesCharacterCount = 0,
			alphaNumericOnlyInlineCount = 0,
			alphaNumericOnlyLinkingInlineCount = 0;

	private int exactMatchedUnitCount = 0, exactMatchedWordCount = 0,
			exactMatchedCharacterCount = 0,
			exactMatchedSpacesCharacterCount = 0, exactMatchInlineCount = 0,
			exactMatchLinkingInlineCount = 0;

	/**
	 * Fields without an initializer still start at 0 because Java int fields default to 0. For
	 * words and characters, bands C1, C2 and C3 are filled from keys ending in 95-99, 85-94 and
	 * 75-84. For units, the 95-99 count is stored in the field named C3 and the 75-84 count in the
	 * field named C1, and the unit getters and setters cross over to match.
	 */
	private int fuzzyMatchedUnitCountC1 = 0, fuzzyMatchedWordCountC1 = 0,
			fuzzyMatchedCharacterCountC1 = 0, fuzzyMatchedSpacesCharacterCountC1;

	private int fuzzyMatchedUnitCountC2 = 0, fuzzyMatchedWordCountC2 = 0,
			fuzzyMatchedCharacterCountC2 = 0, fuzzyMatchedSpacesCharacterCountC2;

	private int fuzzyMatchedUnitCountC3 = 0, fuzzyMatchedWordCountC3 = 0,
			fuzzyMatchedCharacterCountC3 = 0, fuzzyMatchedSpacesCharacterCountC3;

	/**
	 * importValues fills the leveraged unit, word and character counts; the spaces and inline
	 * counts here change only through setters or add.
	 */
	private int leveragedUnitCount = 0, leveragedWordCount = 0,
			leveragedCharacterCount = 0, leveragedSpacesCharacterCount,
			leveragedMatchInlineCount = 0, leveragedMatchLinkingInlineCount = 0;

	private int measurementOnlyUnitCount = 0, measurementOnlyWordCount = 0,
			measurementOnlyCharacterCount = 0,
			measurementOnlySpacesCharacterCount = 0,
			measurementOnlyInlineCount = 0,
			measurementOnlyLinkingInlineCount = 0;

	private int numericOnlyUnitCount = 0, numericOnlyWordCount = 0,
			numericOnlyCharacterCount = 0, numericOnlySpacesCharacterCount = 0,
			numericOnlyInlineCount = 0, numericOnlyLinkingInlineCount = 0;

	/**
	 * No unit count exists for this category; importValues never reads these fields, and the
	 * getNonTranslatables sums leave them out.
	 */
	private int otherNonTranslatableWordCount = 0,
			otherNonTranslatableCharacterCount = 0,
			otherNonTranslatableSpacesCharacterCount = 0,
			otherNonTranslatableInlineCount = 0,
			otherNonTranslatableLinkingInlineCount = 0;

	private int punctuationOnlyUnitCount = 0, punctuationOnlyWordCount = 0,
			punctuationOnlyCharacterCount = 0,
			punctuationOnlySpacesCharacterCount, punctuationOnlyInlineCount = 0,
			punctuationOnlyLinkingInlineCount = 0;

	/**
	 * The overall repetition counts and the three bands below are kept separately; each
	 * not-matched getter subtracts the overall value and all three bands.
	 */
	private int repetitionMatchedUnitCount = 0,
			repetitionMatchedWordCount = 0,
			repetitionMatchedCharacterCount = 0,
			repetitionMatchedSpacesCharacterCount;

	/**
	 * Filled from the x-Real keys and exposed under the getActual and setActual names, except the
	 * spaces count, which keeps the Real name in its accessors.
	 */
	private int realUnitCount = 0, realWordCount = 0,
			realCharacterCount = 0, realSpacesCharacterCount;

	private int repetitionMatchedUnitCountC1 = 0,
			repetitionMatchedWordCountC1 = 0,
			repetitionMatchedCharacterCountC1 = 0,
			repetitionMatchedSpacesCharacterCountC1;

	private int repetitionMatchedUnitCountC2 = 0,
			repetitionMatchedWordCountC2 = 0,
			repetitionMatchedCharacterCountC2 = 0,
			repetitionMatchedSpacesCharacterCountC2;

	private int repetitionMatchedUnitCountC3 = 0,
			repetitionMatchedWordCountC3 = 0,
			repetitionMatchedCharacterCountC3 = 0,
			repetitionMatchedSpacesCharacterCountC3;
	
	/**
	 * The machine translation counts are never imported, so they stay 0 until a setter or add
	 * changes them; while they are 0 the not-matched getters subtract nothing for machine
	 * translation.
	 */
	private int machineTranslationCharacters;

	private int machineTranslationUnits;

	private int machineTranslationWords;

	private int machineTranslationWhitespaces;

	/**
	 * textUnitCount, read from the TextUnitCount key, is the base for getUnitsToDo and
	 * getNotMatchedUnitCount.
	 */
	private int whitespaceCharacterCount = 0, punctuationCharacterCount = 0,
			translatableInlineCount = 0, textUnitCount = 0;

	/**
	 * Stores all parsed metrics values.
	 */
	public void importValues(Hashtable<String, String> allMetrics) {
		// Every assignment below overwrites its field, so a key absent from the map resets that
		// field to 0 rather than keeping an earlier value; fields not named here keep whatever
		// they held.
		totalWordCount = safeGetValue(allMetrics, "TotalWordCount");
		alphaNumericOnlyWordCount = safeGetValue(allMetrics, "AlphanumericOnlyTextUnitWordCount");
		measurementOnlyWordCount = safeGetValue(allMetrics, "MeasurementOnlyTextUnitWordCount");
		numericOnlyWordCount = safeGetValue(allMetrics, "NumericOnlyTextUnitWordCount");
		punctuationOnlyWordCount = safeGetValue(allMetrics, "PunctuationOnlyTextUnitWordCount");
		exactMatchedWordCount = safeGetValue(allMetrics, "ExactMatchedWordCount");
		leveragedWordCount = safeGetValue(allMetrics, "LeveragedMatchedWordCount");
		repetitionMatchedWordCount = safeGetValue(allMetrics, "RepetitionMatchedWordCount");
		repetitionMatchedWordCountC1 = safeGetValue(allMetrics, "RepetitionMatchedWordCount95-99");
		repetitionMatchedWordCountC2 = safeGetValue(allMetrics, "RepetitionMatchedWordCount85-94");
		repetitionMatchedWordCountC3 = safeGetValue(allMetrics, "RepetitionMatchedWordCount75-84");
		fuzzyMatchedWordCountC1 = safeGetValue(allMetrics, "FuzzyMatchedWordCount95-99");
		fuzzyMatchedWordCountC2 = safeGetValue(allMetrics, "FuzzyMatchedWordCount85-94");
		fuzzyMatchedWordCountC3 = safeGetValue(allMetrics, "FuzzyMatchedWordCount75-84");
		// The real counts come only from x-prefixed keys; a plain RealWordCount key would be
		// ignored.
		realWordCount = safeGetValue(allMetrics, "x-RealWordCount");
		totalCharacterCount = safeGetValue(allMetrics, "TotalCharacterCount");
		alphaNumericOnlyCharacterCount = safeGetValue(allMetrics, "AlphanumericOnlyTextUnitCharacterCount");
		measurementOnlyCharacterCount = safeGetValue(allMetrics, "MeasurementOnlyTextUnitCharacterCount");
		numericOnlyCharacterCount = safeGetValue(allMetrics, "NumericOnlyTextUnitCharacterCount");
		// The x-prefixed punctuation character key wins when present. With only the plain key,
		// that one is read; with neither, the plain key is looked up, is missing, and the field
		// becomes 0.
		punctuationOnlyCharacterCount = safeGetValue(allMetrics, allMetrics.containsKey("x-PunctuationOnlyTextUnitCharacterCount")
				? "x-PunctuationOnlyTextUnitCharacterCount" : "PunctuationOnlyTextUnitCharacterCount");
		exactMatchedCharacterCount = safeGetValue(allMetrics, "ExactMatchedCharacterCount");
		leveragedCharacterCount = safeGetValue(allMetrics, "LeveragedMatchedCharacterCount");
		repetitionMatchedCharacterCount = safeGetValue(allMetrics, "RepetitionMatchedCharacterCount");
		repetitionMatchedCharacterCountC1 = safeGetValue(allMetrics, "RepetitionMatchedCharacterCount95-99");
		repetitionMatchedCharacterCountC2 = safeGetValue(allMetrics, "RepetitionMatchedCharacterCount85-94");
		repetitionMatchedCharacterCountC3 = safeGetValue(allMetrics, "RepetitionMatchedCharacterCount75-84");
		fuzzyMatchedCharacterCountC1 = safeGetValue(allMetrics, "FuzzyMatchedCharacterCount95-99");
		fuzzyMatchedCharacterCountC2 = safeGetValue(allMetrics, "FuzzyMatchedCharacterCount85-94");
		fuzzyMatchedCharacterCountC3 = safeGetValue(allMetrics, "FuzzyMatchedCharacterCount75-84");
		realCharacterCount = safeGetValue(allMetrics, "x-RealCharacterCount");
		whitespaceCharacterCount = safeGetValue(allMetrics, "WhiteSpaceCharacterCount");
		punctuationCharacterCount = safeGetValue(allMetrics, "PunctuationCharacterCount");
		// The done counters also come only from x-prefixed keys.
		unitsDone = safeGetValue(allMetrics, "x-UnitsDone");
		wordsDone = safeGetValue(allMetrics, "x-WordsDone");
		charactersDone = safeGetValue(allMetrics, "x-CharactersDone");
		// The unprefixed TextUnitCount key feeds the unit to-do and not-matched bases.
		textUnitCount = safeGetValue(allMetrics, "TextUnitCount");
		translatableInlineCount = safeGetValue(allMetrics, "TranslatableInlineCount");
		// Most per-category unit counts use x-prefixed keys, while the repetition unit counts
		// below use unprefixed names; a map built by hand must use these exact spellings.
		alphaNumericOnlyUnitCount = safeGetValue(allMetrics, "x-AlphanumericOnlyTextUnitCount");
		measurementOnlyUnitCount = safeGetValue(allMetrics, "x-MeasurementOnlyTextUnitCount");
		numericOnlyUnitCount = safeGetValue(allMetrics, "x-NumericOnlyTextUnitCount");
		punctuationOnlyUnitCount = safeGetValue(allMetrics, "x-PunctuationOnlyTextUnitCount");
		exactMatchedUnitCount = safeGetValue(allMetrics, "x-ExactMatchedTextUnitCount");
		leveragedUnitCount = safeGetValue(allMetrics, "x-LeveragedMatchedTextUnitCount");
		repetitionMatchedUnitCount = safeGetValue(allMetrics, "RepetitionMatchedTextUnitCount");
		repetitionMatchedUnitCountC1 = safeGetValue(allMetrics, "RepetitionMatchedTextUnitCount95-99");
		repetitionMatchedUnitCountC2 = safeGetValue(allMetrics, "RepetitionMatchedTextUnitCount85-94");
		repetitionMatchedUnitCountC3 = safeGetValue(allMetrics, "RepetitionMatchedTextUnitCount75-84");
		// The 95-99 unit key goes into the field named C3 and the 75-84 key into the field named
		// C1; getFuzzyMatchedUnitCountC1 reads field C3, so callers still see C1 as the 95-99
		// band, as with words.
		fuzzyMatchedUnitCountC3 = safeGetValue(allMetrics, "x-FuzzyMatchedTextUnitCount95-99");
		fuzzyMatchedUnitCountC2 = safeGetValue(allMetrics, "x-FuzzyMatchedTextUnitCount85-94");
		fuzzyMatchedUnitCountC1 = safeGetValue(allMetrics, "x-FuzzyMatchedTextUnitCount75-84");
		realUnitCount = safeGetValue(allMetrics, "x-RealTextUnitCount");		
	}

	private int safeGetValue(	Hashtable<String, String> allMetrics, String key) {

		// Keys are matched exactly and case-sensitively, with no trimming.
		String value = allMetrics.get(key);
		// A missing key yields 0, and any present value must be a plain decimal int. For example
		// "12" gives 12, while "", " 12" or "1.5" throw NumberFormatException out of importValues,
		// leaving the fields assigned before that key already overwritten.
		return (value == null)? 0 : Integer.parseInt(value);
	}

	public int getActualCharacterCount() {
		// Returns realCharacterCount, which importValues fills from the x-RealCharacterCount key.
		return this.realCharacterCount;
	}

	public void setActualCharacterCount(int actualCharacterCount) {
		this.realCharacterCount = actualCharacterCount;
	}

	public int getActualWordCount() {
		return this.realWordCount;
	}

	public void setActualWordCount(int actualWordCount) {
		this.realWordCount = actualWordCount;
	}

	public int getAlphaNumericOnlyCharacterCount() {
		return this.alphaNumericOnlyCharacterCount;
	}

	public void setAlphaNumericOnlyCharacterCount(int alphaNumericOnlyCharacterCount) {
		this.alphaNumericOnlyCharacterCount = alphaNumericOnlyCharacterCount;
	}

	public int getAlphaNumericOnlyInlineCount() {
		return this.alphaNumericOnlyInlineCount;
	}

	public void setAlphaNumericOnlyInlineCount(int alphaNumericOnlyInlineCount) {
		this.alphaNumericOnlyInlineCount = alphaNumericOnlyInlineCount;
	}

	public int getAlphaNumericOnlyLinkingInlineCount() {
		return this.alphaNumericOnlyLinkingInlineCount;
	}

	public void setAlphaNumericOnlyLinkingInlineCount(
			int alphaNumericOnlyLinkingInlineCount) {
		this.alphaNumericOnlyLinkingInlineCount = alphaNumericOnlyLinkingInlineCount;
	}

	public int getAlphaNumericOnlyWordCount() {
		return this.alphaNumericOnlyWordCount;
	}

	public void setAlphaNumericOnlyWordCount(int alphaNumericOnlyWordCount) {
		this.alphaNumericOnlyWordCount = alphaNumericOnlyWordCount;
	}

	public int getExactMatchedCharacterCount() {
		return this.exactMatchedCharacterCount;
	}

	public void setExactMatchedCharacterCount(int exactMatchedCharacterCount) {
		this.exactMatchedCharacterCount = exactMatchedCharacterCount;
	}

	public int getExactMatchedWordCount() {
		return this.exactMatchedWordCount;
	}

	public void setExactMatchedWordCount(int exactMatchedWordCount) {
		this.exactMatchedWordCount = exactMatchedWordCount;
	}

	public int getExactMatchInlineCount() {
		return this.exactMatchInlineCount;
	}

	public void setExactMatchInlineCount(int exactMatchInlineCount) {
		this.exactMatchInlineCount = exactMatchInlineCount;
	}

	public int getExactMatchLinkingInlineCount() {
		return this.exactMatchLinkingInlineCount;
	}

	public void setExactMatchLinkingInlineCount(
			int exactMatchLinkingInlineCount) {
		this.exactMatchLinkingInlineCount = exactMatchLinkingInlineCount;
	}

	//C1
	public int getFuzzyMatchedCharacterCountC1() {
		return this.fuzzyMatchedCharacterCountC1;
	}

	public void setFuzzyMatchedCharacterCountC1(int fuzzyMatchedCharacterCount) {
		this.fuzzyMatchedCharacterCountC1 = fuzzyMatchedCharacterCount;
	}

	public int getFuzzyMatchedWordCountC1() {
		return this.fuzzyMatchedWordCountC1;
	}

	public void setFuzzyMatchedWordCountC1(int fuzzyMatchedWordCount) {
		this.fuzzyMatchedWordCountC1 = fuzzyMatchedWordCount;
	}

	public int getLeveragedCharacterCount() {
		return this.leveragedCharacterCount;
	}

	public void setLeveragedCharacterCount(int leveragedCharacterCount) {
		this.leveragedCharacterCount = leveragedCharacterCount;
	}

	public int getLeveragedMatchInlineCount() {
		return this.leveragedMatchInlineCount;
	}

	public void setLeveragedMatchInlineCount(int leveragedMatchInlineCount) {
		this.leveragedMatchInlineCount = leveragedMatchInlineCount;
	}

	public int getLeveragedMatchLinkingInlineCount() {
		return this.leveragedMatchLinkingInlineCount;
	}

	public void setLeveragedMatchLinkingInlineCount(
			int leveragedMatchLinkingInlineCount) {
		this.leveragedMatchLinkingInlineCount = leveragedMatchLinkingInlineCount;
	}

	public int getLeveragedWordCount() {
		return this.leveragedWordCount;
	}

	public void setLeveragedWordCount(int leveragedWordCount) {
		this.leveragedWordCount = leveragedWordCount;
	}

	public int getMeasurementOnlyCharacterCount() {
		return this.measurementOnlyCharacterCount;
	}

	public void setMeasurementOnlyCharacterCount(int measurementOnlyCharacterCount) {
		this.measurementOnlyCharacterCount = measurementOnlyCharacterCount;
	}

	public int getMeasurementOnlyInlineCount() {
		return this.measurementOnlyInlineCount;
	}

	public void setMeasurementOnlyInlineCount(int measurementOnlyInlineCount) {
		this.measurementOnlyInlineCount = measurementOnlyInlineCount;
	}

	public int getMeasurementOnlyLinkingInlineCount() {
		return this.measurementOnlyLinkingInlineCount;
	}

	public void setMeasurementOnlyLinkingInlineCount(
			int measurementOnlyLinkingInlineCount) {
		this.measurementOnlyLinkingInlineCount = measurementOnlyLinkingInlineCount;
	}

	public int getMeasurementOnlyWordCount() {
		return this.measurementOnlyWordCount;
	}

	public void setMeasurementOnlyWordCount(int measurementOnlyWordCount) {
		this.measurementOnlyWordCount = measurementOnlyWordCount;
	}

	public int getNumericOnlyCharacterCount() {
		return this.numericOnlyCharacterCount;
	}

	public void setNumericOnlyCharacterCount(int numericOnlyCharacterCount) {
		this.numericOnlyCharacterCount = numericOnlyCharacterCount;
	}

	public int getNumericOnlyInlineCount() {
		return this.numericOnlyInlineCount;
	}

	public void setNumericOnlyInlineCount(int numericOnlyInlineCount) {
		this.numericOnlyInlineCount = numericOnlyInlineCount;
	}

	public int getNumericOnlyLinkingInlineCount() {
		return this.numericOnlyLinkingInlineCount;
	}

	public void setNumericOnlyLinkingInlineCount(
			int numericOnlyLinkingInlineCount) {
		this.numericOnlyLinkingInlineCount = numericOnlyLinkingInlineCount;
	}

	public int getNumericOnlyWordCount() {
		return this.numericOnlyWordCount;
	}

	public void setNumericOnlyWordCount(int numericOnlyWordCount) {
		this.numericOnlyWordCount = numericOnlyWordCount;
	}

	public int getOtherNonTranslatableCharacterCount() {
		return this.otherNonTranslatableCharacterCount;
	}

	public void setOtherNonTranslatableCharacterCount(int otherNonTranslatableCharacterCount) {
		this.otherNonTranslatableCharacterCount = otherNonTranslatableCharacterCount;
	}

	public int getOtherNonTranslatableInlineCount() {
		return this.otherNonTranslatableInlineCount;
	}

	public void setOtherNonTranslatableInlineCount(int otherNonTranslatableInlineCount) {
		this.otherNonTranslatableInlineCount = otherNonTranslatableInlineCount;
	}

	public int getOtherNonTranslatableLinkingInlineCount() {
		return this.otherNonTranslatableLinkingInlineCount;
	}

	public void setOtherNonTranslatableLinkingInlineCount(
			int otherNonTranslatableLinkingInlineCount) {
		this.otherNonTranslatableLinkingInlineCount = otherNonTranslatableLinkingInlineCount;
	}

	public int getPunctuationOnlyCharacterCount() {
		return this.punctuationOnlyCharacterCount;
	}

	public void setPunctuationOnlyCharacterCount(int punctuationOnlyCharacterCount) {
		this.punctuationOnlyCharacterCount = punctuationOnlyCharacterCount;
	}

	public int getPunctuationOnlyInlineCount() {
		return this.punctuationOnlyInlineCount;
	}

	public void setPunctuationOnlyInlineCount(int punctuationOnlyInlineCount) {
		this.punctuationOnlyInlineCount = punctuationOnlyInlineCount;
	}

	public int getPunctuationOnlyLinkingInlineCount() {
		return this.punctuationOnlyLinkingInlineCount;
	}

	public void setPunctuationOnlyLinkingInlineCount(
			int punctuationOnlyLinkingInlineCount) {
		this.punctuationOnlyLinkingInlineCount = punctuationOnlyLinkingInlineCount;
	}

	public int getPunctuationOnlyWordCount() {
		return this.punctuationOnlyWordCount;
	}

	public void setPunctuationOnlyWordCount(int punctuationOnlyWordCount) {
		this.punctuationOnlyWordCount = punctuationOnlyWordCount;
	}

	public int getOtherNonTranslatableWordCount() {
		return this.otherNonTranslatableWordCount;
	}

	public void setOtherNonTranslatableWordCount(int otherNonTranslatableWordCount) {
		this.otherNonTranslatableWordCount = otherNonTranslatableWordCount;
	}

	public int getTotalCharacterCount() {
		return this.totalCharacterCount;
	}

	public void setTotalCharacterCount(int totalCharacterCount) {
		this.totalCharacterCount = totalCharacterCount;
	}

	public int getTotalInlineElementCount() {
		return this.totalInlineElementCount;
	}

	public void setTotalInlineElementCount(int totalInlineElementCount) {
		this.totalInlineElementCount = totalInlineElementCount;
	}

	public int getTotalLinkingInlineElementCount() {
		return this.totalLinkingInlineElementCount;
	}

	public void setTotalLinkingInlineElementCount(
			int totalLinkingInlineElementCount) {
		this.totalLinkingInlineElementCount = totalLinkingInlineElementCount;
	}

	public int getTotalSpaceCharacterCount() {
		return this.totalSpaceCharacterCount;
	}

	public void setTotalSpaceCharacterCount(int totalSpaceCharacterCount) {
		this.totalSpaceCharacterCount = totalSpaceCharacterCount;
	}

	public int getTotalWordCount() {
		return this.totalWordCount;
	}

	public void setTotalWordCount(int totalWordCount) {
		this.totalWordCount = totalWordCount;
	}

	public String getDate() {
		return this.date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDocumentID() {
		return this.documentID;
	}

	public void setDocumentID(String documentID) {
		this.documentID = documentID;
	}

	public String getLocale() {
		return this.locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getRepetitionMatchedCharacterCount() {
		return this.repetitionMatchedCharacterCount;
	}

	public void setRepetitionMatchedCharacterCount(int repetitionMatchedCharacterCount) {
		this.repetitionMatchedCharacterCount = repetitionMatchedCharacterCount;
	}

	public int getRepetitionMatchedWordCount() {
		return this.repetitionMatchedWordCount;
	}

	public void setRepetitionMatchedWordCount(int repetitionMatchedWordCount) {
		this.repetitionMatchedWordCount = repetitionMatchedWordCount;
	}

	public int getTranslatableInlineCount() {
		return this.translatableInlineCount;
	}

	public void setTranslatableInlineCount(int translatableInlineCount) {
		this.translatableInlineCount = translatableInlineCount;
	}

	public int getCharactersDone() {
		return this.charactersDone;
	}

	public void setCharactersDone(int charactersDone) {
		this.charactersDone = charactersDone;
	}

	public int getCharactersToDo() {
		// Not clamped: with 100 total characters and 120 done, the result is -20.
		return totalCharacterCount - charactersDone;
	}

	public int getUnitsDone() {
		return this.unitsDone;
	}

	public void setUnitsDone(int unitsDone) {
		this.unitsDone = unitsDone;
	}

	public int getUnitsToDo() {
		// Uses textUnitCount from the TextUnitCount key, not the real unit count.
		return textUnitCount - unitsDone;
	}

	public int getWordsDone() {
		return this.wordsDone;
	}

	public void setWordsDone(int wordsDone) {
		this.wordsDone = wordsDone;
	}

	public int getWordsToDo() {
		// Uses the same totalWordCount as getWordsToDoPercentage, so the two agree apart from
		// rounding.
		return totalWordCount - wordsDone;
	}

	public int getPunctuationCharacterCount() {
		return this.punctuationCharacterCount;
	}

	public void setPunctuationCharacterCount(int punctuationCharacterCount) {
		this.punctuationCharacterCount = punctuationCharacterCount;
	}

	public int getWhitespaceCharacterCount() {
		return this.whitespaceCharacterCount;
	}

	public void setWhitespaceCharacterCount(int whitespaceCharacterCount) {
		this.whitespaceCharacterCount = whitespaceCharacterCount;
	}

	public int getTextUnitCount() {
		return this.textUnitCount;
	}

	public void setTextUnitCount(int textUnitCount) {
		this.textUnitCount = textUnitCount;
	}

	public int getNonTranslatablesUC() {
		// Sums the alphanumeric, measurement, numeric and punctuation categories only; for example
		// 3 + 1 + 2 + 4 gives 10, with no contribution from the other-non-translatable fields.
		return alphaNumericOnlyUnitCount + measurementOnlyUnitCount
				+ numericOnlyUnitCount + punctuationOnlyUnitCount;
	}

	public int getNonTranslatablesWC() {
		return alphaNumericOnlyWordCount + measurementOnlyWordCount
				+ numericOnlyWordCount + punctuationOnlyWordCount;
	}

	public int getNonTranslatablesCC() {
		// Uses the punctuation character count, which importValues may have taken from either the
		// x-prefixed key or the plain one.
		return alphaNumericOnlyCharacterCount + measurementOnlyCharacterCount
				+ numericOnlyCharacterCount + punctuationOnlyCharacterCount;
	}

	public int getExactMatchedUnitCount() {
		return exactMatchedUnitCount;
	}

	public int getLeveragedUnitCount() {
		return leveragedUnitCount;
	}

	public int getFuzzyMatchedUnitCount() {
		// Adds the three band getters; since the crossed getters still read all three unit fields,
		// the total is the sum of every fuzzy unit band.
		return getFuzzyMatchedUnitCountC1() + getFuzzyMatchedUnitCountC2() + getFuzzyMatchedUnitCountC3();
	}

	public int getActualUnitCount() {
		return realUnitCount;
	}

	public int getRepetitionMatchedUnitCount() {
		return repetitionMatchedUnitCount;
	}

	public int getFuzzyMatchedUnitCountC1() {
		// Reads the field named C3, which importValues fills from the 95-99 key, keeping C1 as the
		// 95-99 band for units as it is for words.
		return fuzzyMatchedUnitCountC3;
	}

	public void setFuzzyMatchedUnitCountC1(int fuzzyMatchedUnitCountC1) {
		// Writes the same field that getFuzzyMatchedUnitCountC1 reads, so a set followed by a get
		// returns the value just set.
		this.fuzzyMatchedUnitCountC3 = fuzzyMatchedUnitCountC1;
	}

	public int getFuzzyMatchedCharacterCountC2() {
		return this.fuzzyMatchedCharacterCountC2;
	}

	public void setFuzzyMatchedCharacterCountC2(int fuzzyMatchedCharacterCountC2) {
		this.fuzzyMatchedCharacterCountC2 = fuzzyMatchedCharacterCountC2;
	}

	public int getFuzzyMatchedCharacterCountC3() {
		return this.fuzzyMatchedCharacterCountC3;
	}

	public void setFuzzyMatchedCharacterCountC3(int fuzzyMatchedCharacterCountC3) {
		this.fuzzyMatchedCharacterCountC3 = fuzzyMatchedCharacterCountC3;
	}

	public int getFuzzyMatchedUnitCountC2() {
		return this.fuzzyMatchedUnitCountC2;
	}

	public void setFuzzyMatchedUnitCountC2(int fuzzyMatchedUnitCountC2) {
		this.fuzzyMatchedUnitCountC2 = fuzzyMatchedUnitCountC2;
	}

	public int getFuzzyMatchedUnitCountC3() {
		// Reads the field named C1, which importValues fills from the 75-84 key.
		return this.fuzzyMatchedUnitCountC1;
	}

	public void setFuzzyMatchedUnitCountC3(int fuzzyMatchedUnitCountC3) {
		// Writes the field named C1, the same one getFuzzyMatchedUnitCountC3 reads.
		this.fuzzyMatchedUnitCountC1 = fuzzyMatchedUnitCountC3;
	}

	public int getFuzzyMatchedWordCountC2() {
		return this.fuzzyMatchedWordCountC2;
	}

	public void setFuzzyMatchedWordCountC2(int fuzzyMatchedWordCountC2) {
		this.fuzzyMatchedWordCountC2 = fuzzyMatchedWordCountC2;
	}

	public int getFuzzyMatchedWordCountC3() {
		return this.fuzzyMatchedWordCountC3;
	}

	public void setFuzzyMatchedWordCountC3(int fuzzyMatchedWordCountC3) {
		this.fuzzyMatchedWordCountC3 = fuzzyMatchedWordCountC3;
	}

	public int getAlphaNumericOnlyUnitCount() {
		return this.alphaNumericOnlyUnitCount;
	}

	public void setAlphaNumericOnlyUnitCount(int alphaNumericOnlyUnitCount) {
		this.alphaNumericOnlyUnitCount = alphaNumericOnlyUnitCount;
	}

	public int getMeasurementOnlyUnitCount() {
		return this.measurementOnlyUnitCount;
	}

	public void setMeasurementOnlyUnitCount(int measurementOnlyUnitCount) {
		this.measurementOnlyUnitCount = measurementOnlyUnitCount;
	}

	public int getNumericOnlyUnitCount() {
		return this.numericOnlyUnitCount;
	}

	public void setNumericOnlyUnitCount(int numericOnlyUnitCount) {
		this.numericOnlyUnitCount = numericOnlyUnitCount;
	}

	public int getPunctuationOnlyUnitCount() {
		return this.punctuationOnlyUnitCount;
	}

	public void setPunctuationOnlyUnitCount(int punctuationOnlyUnitCount) {
		this.punctuationOnlyUnitCount = punctuationOnlyUnitCount;
	}

	public int getRepetitionMatchedCharacterCountC1() {
		return this.repetitionMatchedCharacterCountC1;
	}

	public void setRepetitionMatchedCharacterCountC1(int repetitionMatchedCharacterCountC1) {
		this.repetitionMatchedCharacterCountC1 = repetitionMatchedCharacterCountC1;
	}

	public int getRepetitionMatchedCharacterCountC2() {
		return this.repetitionMatchedCharacterCountC2;
	}

	public void setRepetitionMatchedCharacterCountC2(int repetitionMatchedCharacterCountC2) {
		this.repetitionMatchedCharacterCountC2 = repetitionMatchedCharacterCountC2;
	}

	public int getRepetitionMatchedCharacterCountC3() {
		return this.repetitionMatchedCharacterCountC3;
	}

	public void setRepetitionMatchedCharacterCountC3(int repetitionMatchedCharacterCountC3) {
		this.repetitionMatchedCharacterCountC3 = repetitionMatchedCharacterCountC3;
	}

	public int getRepetitionMatchedUnitCountC1() {
		return this.repetitionMatchedUnitCountC1;
	}

	public void setRepetitionMatchedUnitCountC1(int repetitionMatchedUnitCountC1) {
		this.repetitionMatchedUnitCountC1 = repetitionMatchedUnitCountC1;
	}

	public int getRepetitionMatchedUnitCountC2() {
		return this.repetitionMatchedUnitCountC2;
	}

	public void setRepetitionMatchedUnitCountC2(int repetitionMatchedUnitCountC2) {
		this.repetitionMatchedUnitCountC2 = repetitionMatchedUnitCountC2;
	}

	public int getRepetitionMatchedUnitCountC3() {
		return this.repetitionMatchedUnitCountC3;
	}

	public void setRepetitionMatchedUnitCountC3(int repetitionMatchedUnitCountC3) {
		this.repetitionMatchedUnitCountC3 = repetitionMatchedUnitCountC3;
	}

	public int getRepetitionMatchedWordCountC1() {
		return this.repetitionMatchedWordCountC1;
	}

	public void setRepetitionMatchedWordCountC1(int repetitionMatchedWordCountC1) {
		this.repetitionMatchedWordCountC1 = repetitionMatchedWordCountC1;
	}

	public int getRepetitionMatchedWordCountC2() {
		return this.repetitionMatchedWordCountC2;
	}

	public void setRepetitionMatchedWordCountC2(int repetitionMatchedWordCountC2) {
		this.repetitionMatchedWordCountC2 = repetitionMatchedWordCountC2;
	}

	public int getRepetitionMatchedWordCountC3() {
		return this.repetitionMatchedWordCountC3;
	}

	public void setRepetitionMatchedWordCountC3(int repetitionMatchedWordCountC3) {
		this.repetitionMatchedWordCountC3 = repetitionMatchedWordCountC3;
	}

	public void setExactMatchedUnitCount(int exactMatchedUnitCount) {
		this.exactMatchedUnitCount = exactMatchedUnitCount;
	}

	public void setLeveragedUnitCount(int leveragedUnitCount) {
		this.leveragedUnitCount = leveragedUnitCount;
	}

	public void setRepetitionMatchedUnitCount(int repetitionMatchedUnitCount) {
		this.repetitionMatchedUnitCount = repetitionMatchedUnitCount;
	}

	public void setActualUnitCount(int actualtUnitCount) {
		this.realUnitCount = actualtUnitCount;
	}

	public int getSpacesCharactersDone() {
		return spacesCharactersDone;
	}

	public void setSpacesCharactersDone(int spacesCharactersDone) {
		this.spacesCharactersDone = spacesCharactersDone;
	}

	public int getAlphaNumericOnlySpacesCharacterCount() {
		return alphaNumericOnlySpacesCharacterCount;
	}

	public void setAlphaNumericOnlySpacesCharacterCount(
			int alphaNumericOnlySpacesCharacterCount) {
		this.alphaNumericOnlySpacesCharacterCount = alphaNumericOnlySpacesCharacterCount;
	}

	public int getExactMatchedSpacesCharacterCount() {
		return exactMatchedSpacesCharacterCount;
	}

	public void setExactMatchedSpacesCharacterCount(
			int exactMatchedSpacesCharacterCount) {
		this.exactMatchedSpacesCharacterCount = exactMatchedSpacesCharacterCount;
	}

	public int getFuzzyMatchedSpacesCharacterCountC1() {
		return fuzzyMatchedSpacesCharacterCountC1;
	}

	public void setFuzzyMatchedSpacesCharacterCountC1(
			int fuzzyMatchedSpacesCharacterCountC1) {
		this.fuzzyMatchedSpacesCharacterCountC1 = fuzzyMatchedSpacesCharacterCountC1;
	}

	public int getFuzzyMatchedSpacesCharacterCountC2() {
		return fuzzyMatchedSpacesCharacterCountC2;
	}

	public void setFuzzyMatchedSpacesCharacterCountC2(
			int fuzzyMatchedSpacesCharacterCountC2) {
		this.fuzzyMatchedSpacesCharacterCountC2 = fuzzyMatchedSpacesCharacterCountC2;
	}

	public int getFuzzyMatchedSpacesCharacterCountC3() {
		return fuzzyMatchedSpacesCharacterCountC3;
	}

	public void setFuzzyMatchedSpacesCharacterCountC3(
			int fuzzyMatchedSpacesCharacterCountC3) {
		this.fuzzyMatchedSpacesCharacterCountC3 = fuzzyMatchedSpacesCharacterCountC3;
	}

	public int getLeveragedSpacesCharacterCount() {
		return leveragedSpacesCharacterCount;
	}

	public void setLeveragedSpacesCharacterCount(
			int leveragedSpacesCharacterCount) {
		this.leveragedSpacesCharacterCount = leveragedSpacesCharacterCount;
	}

	public int getMeasurementOnlySpacesCharacterCount() {
		return measurementOnlySpacesCharacterCount;
	}

	public void setMeasurementOnlySpacesCharacterCount(
			int measurementOnlySpacesCharacterCount) {
		this.measurementOnlySpacesCharacterCount = measurementOnlySpacesCharacterCount;
	}

	public int getNumericOnlySpacesCharacterCount() {
		return numericOnlySpacesCharacterCount;
	}

	public void setNumericOnlySpacesCharacterCount(
			int numericOnlySpacesCharacterCount) {
		this.numericOnlySpacesCharacterCount = numericOnlySpacesCharacterCount;
	}

	public int getOtherNonTranslatableSpacesCharacterCount() {
		return otherNonTranslatableSpacesCharacterCount;
	}

	public void setOtherNonTranslatableSpacesCharacterCount(
			int otherNonTranslatableSpacesCharacterCount) {
		this.otherNonTranslatableSpacesCharacterCount = otherNonTranslatableSpacesCharacterCount;
	}

	public int getPunctuationOnlySpacesCharacterCount() {
		return punctuationOnlySpacesCharacterCount;
	}

	public void setPunctuationOnlySpacesCharacterCount(
			int punctuationOnlySpacesCharacterCount) {
		this.punctuationOnlySpacesCharacterCount = punctuationOnlySpacesCharacterCount;
	}

	public int getRepetitionMatchedSpacesCharacterCount() {
		return repetitionMatchedSpacesCharacterCount;
	}

	public void setRepetitionMatchedSpacesCharacterCount(
			int repetitionMatchedSpacesCharacterCount) {
		this.repetitionMatchedSpacesCharacterCount = repetitionMatchedSpacesCharacterCount;
	}

	public int getRealSpacesCharacterCount() {
		return realSpacesCharacterCount;
	}

	public void setRealSpacesCharacterCount(int realSpacesCharacterCount) {
		this.realSpacesCharacterCount = realSpacesCharacterCount;
	}

	public int getRepetitionMatchedSpacesCharacterCountC1() {
		return repetitionMatchedSpacesCharacterCountC1;
	}

	public void setRepetitionMatchedSpacesCharacterCountC1(
			int repetitionMatchedSpacesCharacterCountC1) {
		this.repetitionMatchedSpacesCharacterCountC1 = repetitionMatchedSpacesCharacterCountC1;
	}

	public int getRepetitionMatchedSpacesCharacterCountC2() {
		return repetitionMatchedSpacesCharacterCountC2;
	}

	public void setRepetitionMatchedSpacesCharacterCountC2(
			int repetitionMatchedSpacesCharacterCountC2) {
		this.repetitionMatchedSpacesCharacterCountC2 = repetitionMatchedSpacesCharacterCountC2;
	}

	public int getRepetitionMatchedSpacesCharacterCountC3() {
		return repetitionMatchedSpacesCharacterCountC3;
	}

	public void setRepetitionMatchedSpacesCharacterCountC3(
			int repetitionMatchedSpacesCharacterCountC3) {
		this.repetitionMatchedSpacesCharacterCountC3 = repetitionMatchedSpacesCharacterCountC3;
	}

	public static String getDateForMetrics() {
		// Static, so it needs no instance and reads only the default time zone and the clock.
		TimeZone zone = TimeZone.getDefault();
		GregorianCalendar cal = new GregorianCalendar();
		// Shifts the current instant back by the default zone's raw offset, which excludes
		// daylight saving; for a zone at UTC+1, the result is one hour earlier whatever the
		// season.
		long time = cal.getTimeInMillis() - zone.getRawOffset();
		Date currDate = new Date(time);
		// The shifted Date is formatted by TextUtils.getISODate, so the text depends on that
		// helper and on the shift above.
		return TextUtils.getISODate(currDate);
	}

	public void importValues(Document xliffDoc) {
		// An initial capacity of 0 is allowed; the Hashtable grows as counts are added.
		Hashtable<String, String> allMetrics = new Hashtable<String, String>(0);

		// Takes the first element whose qualified tag name is exactly metrics:metrics. If the
		// document has none, item(0) returns null and the next call throws NullPointerException.
		Element countGroupNode = (Element) xliffDoc.getElementsByTagName(
				"metrics:metrics").item(0);

		// Collects matching descendants at any depth under that element, in document order.
		NodeList counts = countGroupNode.getElementsByTagName("metrics:count");
		Element countNode = null;
		String name;
		String value;
		for (int i = 0; i < counts.getLength(); i++) {
			countNode = (Element) counts.item(i);
			// DOM getAttribute returns an empty string for a missing attribute, never null, so the
			// Hashtable puts below cannot fail on null. A count without a value attribute instead
			// fails later in Integer.parseInt.
			name = countNode.getAttribute("type");
			value = countNode.getAttribute("value");

			// A category is appended directly to the type. For example, type FuzzyMatchedWordCount
			// with category 95-99 becomes key FuzzyMatchedWordCount95-99, which matches a key that
			// importValues reads.
			if (countNode.hasAttribute("category")) {
				String category = countNode
						.getAttribute("category");
				// A repeated key overwrites the earlier entry, so the last matching count element
				// in document order wins.
				allMetrics.put(name + category, value);
			} else {
				allMetrics.put(name, value);
			}
		}
		// Keys the map importer does not name are ignored, and any key it names but the document
		// lacks resets that field to 0.
		importValues(allMetrics);
	}

	public Metrics add(IMetrics other) {
		// The result is a fresh object, so neither operand is changed; its strings stay empty and
		// any int not summed below stays 0.
		Metrics target = new Metrics();

		try {
			// Iterates the fields declared by this object's runtime class. The static logger and
			// serialVersionUID are not int, so the type check skips them.
			for (Field field : this.getClass().getDeclaredFields()) {
				// Only the primitive int type matches; long, Integer and String fields are not
				// summed.
				if (field.getType().equals(int.class)) {
					// Looks up a field with the same name on the other object's runtime class. If
					// none exists, or other is null, this returns null and the field is skipped,
					// so the result keeps 0 there rather than this object's value.
					Field otherField = getDeclaredField(other, field.getName());
					if (otherField != null) {
						// The fields are private, so access must be enabled before getInt and set
						// will work.
						field.setAccessible(true);
						otherField.setAccessible(true);
						int thisInt = field.getInt(this);
						int otherInt = otherField.getInt(other);
						// int addition wraps on overflow, for example 2147483647 + 1 gives
						// -2147483648; Field.set unboxes the Integer back into the int field.
						field.set(target, thisInt + otherInt);
					}
				}
			}
		} catch (IllegalArgumentException e) {
			// Both reflection failures are rethrown unchecked with the original exception as the
			// cause, so callers need no checked handling.
			throw new RuntimeException("Reflection failed - probably wrong version of Metrics class.",e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Reflection failed - probably wrong version of Metrics class.",e);
		}

		return target;
	}

	private Field getDeclaredField(IMetrics other, String name) {
		// Stays null when other is null or when the lookup below throws.
		Field field = null;
		if (other != null) {
			try {
				field = other.getClass().getDeclaredField(name);
			} catch (SecurityException e) {
				// Failures are logged rather than thrown, so add carries on with the remaining
				// fields.
				logger.error(ExceptionUtil.getStackTrace(e));
			} catch (NoSuchFieldException e) {
				logger.error(ExceptionUtil.getStackTrace(e));
			}
		}
		return field;
	}

	/**
	 * Returns true if this and other Metrics objects have identical int values.
	 */
	public boolean isEquivalent(Metrics other) {
		// Only int fields are compared, looked up by this class's Field objects, so two objects
		// differing only in the document ID or other strings count as equivalent. A null other
		// makes getInt throw NullPointerException, which is not caught here.
		boolean result = true;
		try {
			for (Field field : this.getClass().getDeclaredFields()) {
				if (field.getType().equals(int.class)) {
					field.setAccessible(true);
					if(field.getInt(this) != field.getInt(other)){
						result = false;
						// Stops at the first differing int, since one mismatch settles the result.
						break;
					}
				}
			}
		} catch (IllegalArgumentException e) {
			throw new RuntimeException("Reflection failed - probably wrong version of Metrics class.",e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Reflection failed - probably wrong version of Metrics class.",e);
		}

		return result;
	}

	@Override
	public int getNonTranslatablesWCPercentage() {
		int result = 0;
		// The zero guard returns 0. Without it, 5 / 0f would be Infinity, and Math.round would
		// turn that into Integer.MAX_VALUE.
		if (this.totalWordCount != 0){
			// The float cast avoids integer division, which would give 0 for any part smaller than
			// the total. For example, 37 of 120 words gives 30.83, which rounds to 31.
			result = Math.round(getNonTranslatablesWC()
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getExactMatchedWordCountPercentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			// Not clamped: an exact count larger than the total word count gives a result above
			// 100.
			result = Math.round(this.exactMatchedWordCount
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getLeveragedWordCountPercentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			result = Math.round(this.leveragedWordCount
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getFuzzyMatchedWordCountC1Percentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			// Math.round rounds halves up: 1 of 8 words gives 12.5, which becomes 13.
			result = Math.round(this.fuzzyMatchedWordCountC1
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getFuzzyMatchedWordCountC2Percentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			result = Math.round(this.fuzzyMatchedWordCountC2
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getFuzzyMatchedWordCountC3Percentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			result = Math.round(this.fuzzyMatchedWordCountC3
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getRepetitionMatchedWordCountPercentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			result = Math.round(this.repetitionMatchedWordCount
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getRepetitionMatchedWordCountC1Percentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			result = Math.round(this.repetitionMatchedWordCountC1
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getRepetitionMatchedWordCountC2Percentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			result = Math.round(this.repetitionMatchedWordCountC2
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getRepetitionMatchedWordCountC3Percentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			result = Math.round(this.repetitionMatchedWordCountC3
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getWordsDonePercentage() {
		int result = 0;
		if (this.totalWordCount != 0){		
			// Rounded on its own, so with the to-do percentage it can sum to 101. For example, 1
			// of 8 words done gives 13 here and 88 to do.
			result = Math.round(this.wordsDone
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getWordsToDoPercentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			// The remaining words are computed inline here, with the same subtraction as
			// getWordsToDo; done counts above the total give a negative percentage.
			result = Math.round((this.totalWordCount - this.wordsDone)
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getActualWordCountPercentage() {
		int result = 0;
		if (this.totalWordCount != 0){
			// Compares the real word count against the total word count rather than against
			// itself.
			result = Math.round(this.realWordCount
					/ (float) this.totalWordCount * 100);
		}
		return result;
	}

	@Override
	public int getNotMatchedUnitCount() {
		// Subtracts each category and band separately. For example, 100 units minus 10
		// non-translatable, 20 exact, 5 leveraged, 15 across the fuzzy bands, 8 repetition and 12
		// machine-translated leaves 30. The result is not clamped and turns negative if the
		// categories add up to more than the total.
		return this.getTextUnitCount()
				- getNonTranslatablesUC() - getExactMatchedUnitCount()
								 - getLeveragedUnitCount() - getFuzzyMatchedUnitCountC1()
								 - getFuzzyMatchedUnitCountC2() - getFuzzyMatchedUnitCountC3()
								 - getRepetitionMatchedUnitCount()
								 - getRepetitionMatchedUnitCountC1() - getRepetitionMatchedUnitCountC2()
								 - getRepetitionMatchedUnitCountC3()
								 - getMachineTranslationUnits();
	}

	@Override
	public int getNotMatchedWordCount() {
		// The same subtraction over word counts, starting from totalWordCount and including
		// machine-translated words.
		return this.getTotalWordCount()
				- getNonTranslatablesWC() - getExactMatchedWordCount()
								 - getLeveragedWordCount() - getFuzzyMatchedWordCountC1()
								 - getFuzzyMatchedWordCountC2() - getFuzzyMatchedWordCountC3()
								 - getRepetitionMatchedWordCount()
								 - getRepetitionMatchedWordCountC1() - getRepetitionMatchedWordCountC2()
								 - getRepetitionMatchedWordCountC3()
								 - getMachineTranslationWords();
	}

	@Override
	public int getNotMatchedCharactersCount() {
		// The character version subtracts only the plain character counts; no spaces-character
		// count appears in it.
		return this.getTotalCharacterCount()
				- getNonTranslatablesCC() - getExactMatchedCharacterCount()
								 - getLeveragedCharacterCount() - getFuzzyMatchedCharacterCountC1()
								 - getFuzzyMatchedCharacterCountC2() - getFuzzyMatchedCharacterCountC3()
								 - getRepetitionMatchedCharacterCount()
								 - getRepetitionMatchedCharacterCountC1() - getRepetitionMatchedCharacterCountC2()
								 - getRepetitionMatchedCharacterCountC3()
								 - getMachineTranslationCharacters();
	}

	@Override
	public int getMachineTranslationCharacters() {
		return this.machineTranslationCharacters;
	}

	public void setMachineTranslationCharacters(int machineTranslationCharacters) {
		this.machineTranslationCharacters = machineTranslationCharacters;
	}

	@Override
	public int getMachineTranslationUnits() {
		return this.machineTranslationUnits;
	}

	public void setMachineTranslationUnits(int machineTranslationUnits) {
		this.machineTranslationUnits = machineTranslationUnits;
	}

	@Override
	public int getMachineTranslationWords() {
		return this.machineTranslationWords;
	}

	public void setMachineTranslationWords(int machineTranslationWords) {
		this.machineTranslationWords = machineTranslationWords;
	}

	@Override
	public int getMachineTranslationWhitespaces() {
		// No getter here reads the whitespace machine translation count, so it never affects the
		// not-matched results.
		return this.machineTranslationWhitespaces;

	}

	public void setMachineTranslationWhitespaces(
			int machineTranslationWhitespaces) {
		this.machineTranslationWhitespaces = machineTranslationWhitespaces;
	}
}
