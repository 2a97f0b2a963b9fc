/*
 * Holds one set of translation-analysis counts as plain integer fields that a JPA entity extending
 * this class maps to its own columns. Counts are grouped by match category: exact, fuzzy-match
 * bands C1 to C3, leveraged inherited, leveraged TM, fuzzy-forward bands C1 to C3, four
 * non-translatable kinds, totals and machine translation. Every group keeps characters, units,
 * words and white spaces. Each accessor reads or writes a single field with no cross-field logic,
 * so the values are independent and can be filled and read in any order. Only the
 * machine-translation group stores boxed Integer values and turns null into 0 on both read and
 * write.
 */
package com.calrario.tm.api.xml.xliff.metrics;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

/**
 * As a JPA mapped superclass it gets no table of its own: its protected fields become columns of
 * each entity that extends it, and Serializable lets those entity instances be serialized with
 * every count included.
 */
@MappedSuperclass
public class CoreMetricsBase implements Serializable {

	// exact
	protected int exactMatchCharacters;
	/**
	 * Each category repeats this layout of characters, units, words and white spaces; the totals
	 * group alone adds a fifth field for punctuation marks.
	 */
	protected int exactMatchUnits;
	protected int exactMatchWords;
	protected int exactMatchWhiteSpaces;

	// Fuzzy match C1
	protected int fuzzyMatchC1Characters;
	protected int fuzzyMatchC1Units;
	protected int fuzzyMatchC1Words;
	protected int fuzzyMatchC1WhiteSpaces;
	
	// Fuzzy match C2
	protected int fuzzyMatchC2Characters;
	protected int fuzzyMatchC2Units;
	protected int fuzzyMatchC2Words;
	protected int fuzzyMatchC2WhiteSpaces;
	
	// Fuzzy match C3
	protected int fuzzyMatchC3Characters;
	protected int fuzzyMatchC3Units;
	protected int fuzzyMatchC3Words;
	protected int fuzzyMatchC3WhiteSpaces;
	
	// Leveraged inherited
	protected int leveragedInheritedCharacters;
	protected int leveragedInheritedUnits;
	protected int leveragedInheritedWords;
	protected int leveragedInheritedWhiteSpaces;
	
	// Leveraged TM
	protected int leveragedTmCharacters;
	protected int leveragedTmUnits;
	protected int leveragedTmWords;
	protected int leveragedTmWhiteSpaces;
	
	// Fuzzy forward C1
	protected int fuzzyForwardC1Characters;
	protected int fuzzyForwardC1Units;
	protected int fuzzyForwardC1Words;
	protected int fuzzyForwardC1WhiteSpaces;
	
	// Fuzzy forward C2
	protected int fuzzyForwardC2Characters;
	protected int fuzzyForwardC2Units;
	protected int fuzzyForwardC2Words;
	protected int fuzzyForwardC2WhiteSpaces;
	
	// Fuzzy forward C3
	protected int fuzzyForwardC3Characters;
	protected int fuzzyForwardC3Units;
	protected int fuzzyForwardC3Words;
	protected int fuzzyForwardC3WhiteSpaces;

	// non-translatables
	protected int alphanumCharacters;
	protected int alphanumUnits;
	protected int alphanumWords;
	protected int alphanumWhiteSpaces;
	
	/**
	 * The numeric, measure and punctuation groups have no header comment of their own and belong
	 * with the alphanumeric group to the non-translatables section.
	 */
	protected int numericCharacters;
	protected int numericUnits;
	protected int numericWords;
	protected int numericWhiteSpaces;
	
	protected int measureCharacters;
	protected int measureUnits;
	protected int measureWords;
	protected int measureWhiteSpaces;
	
	/**
	 * These punctuation counts are separate from totalPunctuationMarks below; no code in this
	 * class links or compares the two.
	 */
	protected int punctuationCharacters;
	protected int punctuationUnits;
	protected int punctuationWords;
	protected int punctuationWhiteSpaces;

	// total
	protected int totalCharacters;
	/**
	 * No total here is computed from the category fields: each holds only what its setter last
	 * received, so keeping totals equal to category sums is left to whoever fills the object.
	 */
	protected int totalPunctuationMarks;
	protected int totalUnits;
	protected int totalWords;
	protected int totalWhiteSpaces;

	// machine translation
	protected Integer machineTranslationCharacters = 0;
	/**
	 * Unlike the int counters above, which start at Java's default 0, these are boxed and given an
	 * explicit 0, so a newly constructed object reads zero rather than null.
	 */
	protected Integer machineTranslationUnits = 0;
	protected Integer machineTranslationWords = 0;
	/**
	 * Spelled Whitespaces with a lowercase s, unlike the WhiteSpaces fields of the other groups,
	 * so its accessor names break the otherwise shared naming pattern.
	 */
	protected Integer machineTranslationWhitespaces = 0;
	
	/**
	 * Plain accessors from here through the totals read or write one field with no validation;
	 * negative values are stored as given.
	 */
	public int getExactMatchCharacters() {
		return exactMatchCharacters;
	}

	public void setExactMatchCharacters(int exactMatchCharacters) {
		this.exactMatchCharacters = exactMatchCharacters;
	}

	public int getExactMatchUnits() {
		return exactMatchUnits;
	}

	public void setExactMatchUnits(int exactMatchUnits) {
		this.exactMatchUnits = exactMatchUnits;
	}

	public int getExactMatchWords() {
		return exactMatchWords;
	}

	public void setExactMatchWords(int exactMatchWords) {
		this.exactMatchWords = exactMatchWords;
	}

	public int getExactMatchWhiteSpaces() {
		return exactMatchWhiteSpaces;
	}

	public void setExactMatchWhiteSpaces(int exactMatchWhiteSpaces) {
		this.exactMatchWhiteSpaces = exactMatchWhiteSpaces;
	}


	/**
	 * Fuzzy-match band C1 accessors; C2 and C3 below repeat them field for field, and nothing here
	 * orders or bounds the three bands against each other.
	 */
	public int getFuzzyMatchC1Characters() {
		return fuzzyMatchC1Characters;
	}

	public void setFuzzyMatchC1Characters(int fuzzyMatchC1Characters) {
		this.fuzzyMatchC1Characters = fuzzyMatchC1Characters;
	}

	public int getFuzzyMatchC1Units() {
		return fuzzyMatchC1Units;
	}

	public void setFuzzyMatchC1Units(int fuzzyMatchC1Units) {
		this.fuzzyMatchC1Units = fuzzyMatchC1Units;
	}

	public int getFuzzyMatchC1Words() {
		return fuzzyMatchC1Words;
	}

	public void setFuzzyMatchC1Words(int fuzzyMatchC1Words) {
		this.fuzzyMatchC1Words = fuzzyMatchC1Words;
	}

	public int getFuzzyMatchC1WhiteSpaces() {
		return fuzzyMatchC1WhiteSpaces;
	}

	public void setFuzzyMatchC1WhiteSpaces(int fuzzyMatchC1WhiteSpaces) {
		this.fuzzyMatchC1WhiteSpaces = fuzzyMatchC1WhiteSpaces;
	}

	public int getFuzzyMatchC2Characters() {
		return fuzzyMatchC2Characters;
	}

	public void setFuzzyMatchC2Characters(int fuzzyMatchC2Characters) {
		this.fuzzyMatchC2Characters = fuzzyMatchC2Characters;
	}

	public int getFuzzyMatchC2Units() {
		return fuzzyMatchC2Units;
	}

	public void setFuzzyMatchC2Units(int fuzzyMatchC2Units) {
		this.fuzzyMatchC2Units = fuzzyMatchC2Units;
	}

	public int getFuzzyMatchC2Words() {
		return fuzzyMatchC2Words;
	}

	public void setFuzzyMatchC2Words(int fuzzyMatchC2Words) {
		this.fuzzyMatchC2Words = fuzzyMatchC2Words;
	}

	public int getFuzzyMatchC2WhiteSpaces() {
		return fuzzyMatchC2WhiteSpaces;
	}

	public void setFuzzyMatchC2WhiteSpaces(int fuzzyMatchC2WhiteSpaces) {
		this.fuzzyMatchC2WhiteSpaces = fuzzyMatchC2WhiteSpaces;
	}

	public int getFuzzyMatchC3Characters() {
		return fuzzyMatchC3Characters;
	}

	public void setFuzzyMatchC3Characters(int fuzzyMatchC3Characters) {
		this.fuzzyMatchC3Characters = fuzzyMatchC3Characters;
	}

	public int getFuzzyMatchC3Units() {
		return fuzzyMatchC3Units;
	}

	public void setFuzzyMatchC3Units(int fuzzyMatchC3Units) {
		this.fuzzyMatchC3Units = fuzzyMatchC3Units;
	}

	public int getFuzzyMatchC3Words() {
		return fuzzyMatchC3Words;
	}

	public void setFuzzyMatchC3Words(int fuzzyMatchC3Words) {
		this.fuzzyMatchC3Words = fuzzyMatchC3Words;
	}

	public int getFuzzyMatchC3WhiteSpaces() {
		return fuzzyMatchC3WhiteSpaces;
	}

	public void setFuzzyMatchC3WhiteSpaces(int fuzzyMatchC3WhiteSpaces) {
		this.fuzzyMatchC3WhiteSpaces = fuzzyMatchC3WhiteSpaces;
	}


	/**
	 * Like every int setter here, these overwrite rather than add, so accumulating counts across
	 * segments means reading, summing and setting again.
	 */
	public int getLeveragedInheritedCharacters() {
		return leveragedInheritedCharacters;
	}

	public void setLeveragedInheritedCharacters(int leveragedInheritedCharacters) {
		this.leveragedInheritedCharacters = leveragedInheritedCharacters;
	}

	public int getLeveragedInheritedUnits() {
		return leveragedInheritedUnits;
	}

	public void setLeveragedInheritedUnits(int leveragedInheritedUnits) {
		this.leveragedInheritedUnits = leveragedInheritedUnits;
	}

	public int getLeveragedInheritedWords() {
		return leveragedInheritedWords;
	}

	public void setLeveragedInheritedWords(int leveragedInheritedWords) {
		this.leveragedInheritedWords = leveragedInheritedWords;
	}

	public int getLeveragedInheritedWhiteSpaces() {
		return leveragedInheritedWhiteSpaces;
	}

	public void setLeveragedInheritedWhiteSpaces(int leveragedInheritedWhiteSpaces) {
		this.leveragedInheritedWhiteSpaces = leveragedInheritedWhiteSpaces;
	}

	
	/**
	 * Leveraged TM counts are kept apart from the leveraged inherited ones above; a combined
	 * leveraged figure has to be summed by the caller.
	 */
	public int getLeveragedTmCharacters() {
		return leveragedTmCharacters;
	}

	public void setLeveragedTmCharacters(int leveragedTmCharacters) {
		this.leveragedTmCharacters = leveragedTmCharacters;
	}

	public int getLeveragedTmUnits() {
		return leveragedTmUnits;
	}

	public void setLeveragedTmUnits(int leveragedTmUnits) {
		this.leveragedTmUnits = leveragedTmUnits;
	}

	public int getLeveragedTmWords() {
		return leveragedTmWords;
	}

	public void setLeveragedTmWords(int leveragedTmWords) {
		this.leveragedTmWords = leveragedTmWords;
	}

	public int getLeveragedTmWhiteSpaces() {
		return leveragedTmWhiteSpaces;
	}

	public void setLeveragedTmWhiteSpaces(int leveragedTmWhiteSpaces) {
		this.leveragedTmWhiteSpaces = leveragedTmWhiteSpaces;
	}

	
	/**
	 * Fuzzy-forward bands C1 to C3 are stored apart from the fuzzy-match bands with the same
	 * labels, and no accessor here combines the two.
	 */
	public int getFuzzyForwardC1Characters() {
		return fuzzyForwardC1Characters;
	}

	public void setFuzzyForwardC1Characters(int fuzzyForwardC1Characters) {
		this.fuzzyForwardC1Characters = fuzzyForwardC1Characters;
	}

	public int getFuzzyForwardC1Units() {
		return fuzzyForwardC1Units;
	}

	public void setFuzzyForwardC1Units(int fuzzyForwardC1Units) {
		this.fuzzyForwardC1Units = fuzzyForwardC1Units;
	}

	public int getFuzzyForwardC1Words() {
		return fuzzyForwardC1Words;
	}

	public void setFuzzyForwardC1Words(int fuzzyForwardC1Words) {
		this.fuzzyForwardC1Words = fuzzyForwardC1Words;
	}

	public int getFuzzyForwardC1WhiteSpaces() {
		return fuzzyForwardC1WhiteSpaces;
	}

	public void setFuzzyForwardC1WhiteSpaces(int fuzzyForwardC1WhiteSpaces) {
		this.fuzzyForwardC1WhiteSpaces = fuzzyForwardC1WhiteSpaces;
	}

	public int getFuzzyForwardC2Characters() {
		return fuzzyForwardC2Characters;
	}

	public void setFuzzyForwardC2Characters(int fuzzyForwardC2Characters) {
		this.fuzzyForwardC2Characters = fuzzyForwardC2Characters;
	}

	public int getFuzzyForwardC2Units() {
		return fuzzyForwardC2Units;
	}

	public void setFuzzyForwardC2Units(int fuzzyForwardC2Units) {
		this.fuzzyForwardC2Units = fuzzyForwardC2Units;
	}

	public int getFuzzyForwardC2Words() {
		return fuzzyForwardC2Words;
	}

	public void setFuzzyForwardC2Words(int fuzzyForwardC2Words) {
		this.fuzzyForwardC2Words = fuzzyForwardC2Words;
	}

	public int getFuzzyForwardC2WhiteSpaces() {
		return fuzzyForwardC2WhiteSpaces;
	}

	public void setFuzzyForwardC2WhiteSpaces(int fuzzyForwardC2WhiteSpaces) {
		this.fuzzyForwardC2WhiteSpaces = fuzzyForwardC2WhiteSpaces;
	}

	public int getFuzzyForwardC3Characters() {
		return fuzzyForwardC3Characters;
	}

	public void setFuzzyForwardC3Characters(int fuzzyForwardC3Characters) {
		this.fuzzyForwardC3Characters = fuzzyForwardC3Characters;
	}

	public int getFuzzyForwardC3Units() {
		return fuzzyForwardC3Units;
	}

	public void setFuzzyForwardC3Units(int fuzzyForwardC3Units) {
		this.fuzzyForwardC3Units = fuzzyForwardC3Units;
	}

	public int getFuzzyForwardC3Words() {
		return fuzzyForwardC3Words;
	}

	public void setFuzzyForwardC3Words(int fuzzyForwardC3Words) {
		this.fuzzyForwardC3Words = fuzzyForwardC3Words;
	}

	public int getFuzzyForwardC3WhiteSpaces() {
		return fuzzyForwardC3WhiteSpaces;
	}

	public void setFuzzyForwardC3WhiteSpaces(int fuzzyForwardC3WhiteSpaces) {
		this.fuzzyForwardC3WhiteSpaces = fuzzyForwardC3WhiteSpaces;
	}

	
	/**
	 * The four non-translatable kinds are each stored separately; this class has no combined
	 * non-translatable field, so any overall figure is a sum the caller makes.
	 */
	public int getAlphanumCharacters() {
		return alphanumCharacters;
	}

	public void setAlphanumCharacters(int alphanumCharacters) {
		this.alphanumCharacters = alphanumCharacters;
	}

	public int getAlphanumUnits() {
		return alphanumUnits;
	}

	public void setAlphanumUnits(int alphanumUnits) {
		this.alphanumUnits = alphanumUnits;
	}

	public int getAlphanumWords() {
		return alphanumWords;
	}

	public void setAlphanumWords(int alphanumWords) {
		this.alphanumWords = alphanumWords;
	}

	public int getAlphanumWhiteSpaces() {
		return alphanumWhiteSpaces;
	}

	public void setAlphanumWhiteSpaces(int alphanumWhiteSpaces) {
		this.alphanumWhiteSpaces = alphanumWhiteSpaces;
	}

	
	public int getNumericCharacters() {
		return numericCharacters;
	}

	public void setNumericCharacters(int numericCharacters) {
		this.numericCharacters = numericCharacters;
	}

	public int getNumericUnits() {
		return numericUnits;
	}

	public void setNumericUnits(int numericUnits) {
		this.numericUnits = numericUnits;
	}

	public int getNumericWords() {
		return numericWords;
	}

	public void setNumericWords(int numericWords) {
		this.numericWords = numericWords;
	}

	public int getNumericWhiteSpaces() {
		return numericWhiteSpaces;
	}

	public void setNumericWhiteSpaces(int numericWhiteSpaces) {
		this.numericWhiteSpaces = numericWhiteSpaces;
	}

	
	/**
	 * Measure accessors follow the same single-field pattern; nothing ties measure counts to the
	 * numeric or alphanumeric ones.
	 */
	public int getMeasureCharacters() {
		return measureCharacters;
	}

	public void setMeasureCharacters(int measureCharacters) {
		this.measureCharacters = measureCharacters;
	}

	public int getMeasureUnits() {
		return measureUnits;
	}

	public void setMeasureUnits(int measureUnits) {
		this.measureUnits = measureUnits;
	}

	public int getMeasureWords() {
		return measureWords;
	}

	public void setMeasureWords(int measureWords) {
		this.measureWords = measureWords;
	}

	public int getMeasureWhiteSpaces() {
		return measureWhiteSpaces;
	}

	public void setMeasureWhiteSpaces(int measureWhiteSpaces) {
		this.measureWhiteSpaces = measureWhiteSpaces;
	}

	
	public int getPunctuationCharacters() {
		return punctuationCharacters;
	}

	public void setPunctuationCharacters(int punctuationCharacters) {
		this.punctuationCharacters = punctuationCharacters;
	}

	public int getPunctuationUnits() {
		return punctuationUnits;
	}

	public void setPunctuationUnits(int punctuationUnits) {
		this.punctuationUnits = punctuationUnits;
	}

	public int getPunctuationWords() {
		return punctuationWords;
	}

	public void setPunctuationWords(int punctuationWords) {
		this.punctuationWords = punctuationWords;
	}

	public int getPunctuationWhiteSpaces() {
		return punctuationWhiteSpaces;
	}

	public void setPunctuationWhiteSpaces(int punctuationWhiteSpaces) {
		this.punctuationWhiteSpaces = punctuationWhiteSpaces;
	}

	
	/**
	 * Totals return stored values only: for example, setting exactMatchWords to 10 and
	 * fuzzyMatchC1Words to 5 leaves getTotalWords() at whatever was last set, 0 on a new object,
	 * not 15.
	 */
	public int getTotalCharacters() {
		return totalCharacters;
	}

	/**
	 * Setting a total does not touch any category field, and setting a category does not update
	 * this total.
	 */
	public void setTotalCharacters(int totalCharacters) {
		this.totalCharacters = totalCharacters;
	}

	public int getTotalPunctuationMarks() {
		return totalPunctuationMarks;
	}

	public void setTotalPunctuationMarks(int totalPunctuationMarks) {
		this.totalPunctuationMarks = totalPunctuationMarks;
	}
	
	public int getTotalUnits() {
		return totalUnits;
	}

	public void setTotalUnits(int totalUnits) {
		this.totalUnits = totalUnits;
	}

	public int getTotalWords() {
		return totalWords;
	}

	public void setTotalWords(int totalWords) {
		this.totalWords = totalWords;
	}

	public int getTotalWhiteSpaces() {
		return totalWhiteSpaces;
	}

	public void setTotalWhiteSpaces(int totalWhiteSpaces) {
		this.totalWhiteSpaces = totalWhiteSpaces;
	}
	
	/**
	 * The ternary mixes Integer and int, so its result is unboxed to int and reboxed on return;
	 * the null check comes first, so a null field yields 0 rather than a NullPointerException.
	 */
	public Integer getMachineTranslationCharacters() {
		return machineTranslationCharacters != null ? machineTranslationCharacters : 0;
	}

	/**
	 * Null input is stored as 0, so setMachineTranslationCharacters(null) followed by the getter
	 * gives 0; any non-null value, negatives included, is kept unchanged.
	 */
	public void setMachineTranslationCharacters(Integer machineTranslationCharacters) {
		this.machineTranslationCharacters = machineTranslationCharacters != null ? 
				machineTranslationCharacters : 0;
	}

	/**
	 * The getter repeats the null check because the protected field can be assigned directly, for
	 * instance by a subclass, without passing through the setter.
	 */
	public Integer getMachineTranslationUnits() {
		return machineTranslationUnits != null ? machineTranslationUnits : 0;
	}

	/**
	 * A null argument becomes 0, so once this setter has run the field holds a boxed number and
	 * not null.
	 */
	public void setMachineTranslationUnits(Integer machineTranslationUnits) {
		this.machineTranslationUnits = machineTranslationUnits != null ? machineTranslationUnits : 0;
	}

	public Integer getMachineTranslationWords() {
		return machineTranslationWords != null ? machineTranslationWords : 0;
	}

	/**
	 * Same null-to-0 rule as the other machine-translation setters: passing 7 stores 7, passing
	 * null stores 0.
	 */
	public void setMachineTranslationWords(Integer machineTranslationWords) {
		this.machineTranslationWords = machineTranslationWords != null ? machineTranslationWords : 0;
	}

	/**
	 * Because this returns Integer, callers needing an int unbox it, which cannot throw since the
	 * null check means null never comes back.
	 */
	public Integer getMachineTranslationWhitespaces() {
		return machineTranslationWhitespaces != null ? machineTranslationWhitespaces : 0;
	}

	/**
	 * Setter for the lowercase-s Whitespaces field; null becomes 0 exactly as in the other three
	 * machine-translation setters.
	 */
	public void setMachineTranslationWhitespaces(Integer machineTranslationWhitespaces) {
		this.machineTranslationWhitespaces = machineTranslationWhitespaces != null ? 
				machineTranslationWhitespaces : 0;
	}
}
