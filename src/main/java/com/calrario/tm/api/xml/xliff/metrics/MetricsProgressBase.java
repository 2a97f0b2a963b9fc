/*
 * Holds progress counters for four measures (words, characters, spaces and units), each split into
 * amounts still to be done, done, to be checked and to be corrected, plus one grand total per
 * measure. Every value is a plain int kept in its own field and read or written through a matching
 * getter and setter pair. No method computes one value from another, so whoever fills the object
 * in must keep the per-state counts consistent with the totals. Subclasses may also write the
 * protected fields directly, bypassing the setters.
 */
package com.calrario.tm.api.xml.xliff.metrics;

import java.io.Serializable;

/**
 * Implementing Serializable lets default Java serialization write every int field below, since
 * none of them is transient.
 */
public class MetricsProgressBase implements Serializable {

    // words done/count
    protected int wordsToBeDone;
    protected int wordsDone;
    protected int wordsToBeChecked;
    protected int wordsToBeCorrected;

    // characters done/count
    protected int charactersToBeDone;
    protected int charactersDone;
    protected int charactersToBeChecked;
    protected int charactersToBeCorrected;

    // spacesCharacters done/count
    protected int spacesDone;
    protected int spacesToBeDone;
    protected int spacesToBeChecked;
    protected int spacesToBeCorrected;

    // units done/count
    protected int unitsToBeDone;
    protected int unitsDone;
    protected int unitsToBeChecked;
    protected int unitsToBeCorrected;

    /**
     * The totals are set independently of the per-state counters above, so a caller that updates
     * only the counters leaves these unchanged.
     */
    protected int totalUnitsCount;
    protected int totalWordCount;
    protected int totalCharactersCount;
    protected int totalSpacesCharacters;

    /**
     * Leaves every counter at zero, so a new instance reports no work in any state until setters
     * are called.
     */
    public MetricsProgressBase() {

    }

    public int getWordsToBeDone() {
        return wordsToBeDone;
    }

    /**
     * Stores the value as given with no range check, so negative numbers or values above the
     * matching total are kept unchanged; the same holds for every setter here.
     */
    public void setWordsToBeDone(int wordsToBeDone) {
        this.wordsToBeDone = wordsToBeDone;
    }

    /**
     * Like every getter here, returns the stored field as is, with no rounding and no derivation
     * from the totals.
     */
    public int getWordsDone() {
        return wordsDone;
    }

    public void setWordsDone(int wordsDone) {
        this.wordsDone = wordsDone;
    }

    public int getWordsToBeChecked() {
        return wordsToBeChecked;
    }

    public void setWordsToBeChecked(int wordsToBeChecked) {
        this.wordsToBeChecked = wordsToBeChecked;
    }

    public int getWordsToBeCorrected() {
        return wordsToBeCorrected;
    }

    public void setWordsToBeCorrected(int wordsToBeCorrected) {
        this.wordsToBeCorrected = wordsToBeCorrected;
    }

    public int getCharactersToBeDone() {
        return charactersToBeDone;
    }

    public void setCharactersToBeDone(int charactersToBeDone) {
        this.charactersToBeDone = charactersToBeDone;
    }

    public int getCharactersDone() {
        return charactersDone;
    }

    public void setCharactersDone(int charactersDone) {
        this.charactersDone = charactersDone;
    }

    public int getCharactersToBeChecked() {
        return charactersToBeChecked;
    }

    public void setCharactersToBeChecked(int charactersToBeChecked) {
        this.charactersToBeChecked = charactersToBeChecked;
    }

    public int getCharactersToBeCorrected() {
        return charactersToBeCorrected;
    }

    public void setCharactersToBeCorrected(int charactersToBeCorrected) {
        this.charactersToBeCorrected = charactersToBeCorrected;
    }

    public int getSpacesDone() {
        return spacesDone;
    }

    public void setSpacesDone(int spacesDone) {
        this.spacesDone = spacesDone;
    }

    public int getSpacesToBeDone() {
        return spacesToBeDone;
    }

    public void setSpacesToBeDone(int spacesToBeDone) {
        this.spacesToBeDone = spacesToBeDone;
    }

    public int getSpacesToBeChecked() {
        return spacesToBeChecked;
    }

    public void setSpacesToBeChecked(int spacesToBeChecked) {
        this.spacesToBeChecked = spacesToBeChecked;
    }

    public int getSpacesToBeCorrected() {
        return spacesToBeCorrected;
    }

    public void setSpacesToBeCorrected(int spacesToBeCorrected) {
        this.spacesToBeCorrected = spacesToBeCorrected;
    }

    public int getUnitsToBeDone() {
        return unitsToBeDone;
    }

    public void setUnitsToBeDone(int unitsToBeDone) {
        this.unitsToBeDone = unitsToBeDone;
    }

    public int getUnitsDone() {
        return unitsDone;
    }

    public void setUnitsDone(int unitsDone) {
        this.unitsDone = unitsDone;
    }

    public int getUnitsToBeChecked() {
        return unitsToBeChecked;
    }

    public void setUnitsToBeChecked(int unitsToBeChecked) {
        this.unitsToBeChecked = unitsToBeChecked;
    }

    public int getUnitsToBeCorrected() {
        return unitsToBeCorrected;
    }

    public void setUnitsToBeCorrected(int unitsToBeCorrected) {
        this.unitsToBeCorrected = unitsToBeCorrected;
    }

    public int getTotalUnitsCount() {
        return totalUnitsCount;
    }

    /**
     * The units counters and this total are independent fields: setting 10 here after unitsDone
     * was set to 4 leaves unitsDone at 4.
     */
    public void setTotalUnitsCount(int totalUnitsCount) {
        this.totalUnitsCount = totalUnitsCount;
    }

    public int getTotalWordCount() {
        return totalWordCount;
    }

    public void setTotalWordCount(int totalWordCount) {
        this.totalWordCount = totalWordCount;
    }

    public int getTotalCharactersCount() {
        return totalCharactersCount;
    }

    public void setTotalCharactersCount(int totalCharactersCount) {
        this.totalCharactersCount = totalCharactersCount;
    }

    public int getTotalSpacesCharacters() {
        return totalSpacesCharacters;
    }

    /**
     * Like the other setters, this overwrites the previous value rather than adding to it, so
     * accumulating across calls means reading the getter first, for example setting
     * getTotalSpacesCharacters() + 3.
     */
    public void setTotalSpacesCharacters(int totalSpacesCharacters) {
        this.totalSpacesCharacters = totalSpacesCharacters;
    }
}
