/*
 * Holds tuning options for an analysis run as plain fields, each with a getter and a setter, with
 * no checks or copies. A new instance has useTmPacker and includeSkeletonInXLIFF set to true,
 * every other boolean false and every object field null, so null enums, maps and lists are the
 * normal state of a fresh instance.
 */
package com.calrario.tm.api.specifications;

import com.calrario.tm.api.dto.LanguageVariantsGroupsTO;
import com.calrario.tm.api.dto.MatchSortOrderEnum;
import com.calrario.tmapi.KeepLetterCommaLetterEnum;
import com.calrario.tmapi.NonTransAsMatchedEnum;
import com.calrario.xtmcommon.tags.MatchingPenaltiesTO;

import java.util.List;
import java.util.Map;

public class AnalysisFilesSpecOptions {

	/**
	 * Language list stored as passed; it is null until set, and an empty list stays empty rather
	 * than becoming null.
	 */
	private List<String> listOfLanguagesDisabledICEMatches;
	private boolean useLigthweightExtractMetrics;
	private boolean moveCommentsOutOfParagraph;
	/**
	 * The sort order and the NonTransAsMatchedEnum option start null, and no default enum constant
	 * is chosen here.
	 */
	private MatchSortOrderEnum matchSortOrderType;
	private NonTransAsMatchedEnum nonTransAsMatchedType;
	private boolean useIDBaseMatching;
	private boolean allowReverseMatching;
	private boolean allowVariantMatching;
	private LanguageVariantsGroupsTO languageVariants;
	/**
	 * Starts true, unlike the other flags; only setUseTmPacker(false) turns it off.
	 */
	private boolean useTmPacker = true;
	
	/**
	 * Also starts true and reads back true until setIncludeSkeletonInXLIFF(false) is called.
	 */
	private boolean includeSkeletonInXLIFF = true;
	/**
	 * Starts null like the other enum options.
	 */
	private KeepLetterCommaLetterEnum keepLetterCommaLetterType;

	/**
	 * Map from string keys to Double values, null until set and stored as passed, so later changes
	 * to the caller's map show here.
	 */
	private Map<String, Double> asianMetricsCalculations;
	private MatchingPenaltiesTO matchingPenalties;
	
	public List<String> getListOfLanguagesDisabledICEMatches() {
		return listOfLanguagesDisabledICEMatches;
	}
	public void setListOfLanguagesDisabledICEMatches(List<String> listOfLanguagesDisabledICEMatches) {
		this.listOfLanguagesDisabledICEMatches = listOfLanguagesDisabledICEMatches;
	}
	public boolean isUseLigthweightExtractMetrics() {
		return useLigthweightExtractMetrics;
	}
	public void setUseLigthweightExtractMetrics(boolean useLigthweightExtractMetrics) {
		this.useLigthweightExtractMetrics = useLigthweightExtractMetrics;
	}
	public boolean isMoveCommentsOutOfParagraph() {
		return moveCommentsOutOfParagraph;
	}
	public void setMoveCommentsOutOfParagraph(boolean moveCommentsOutOfParagraph) {
		this.moveCommentsOutOfParagraph = moveCommentsOutOfParagraph;
	}
	public MatchSortOrderEnum getMatchSortOrderType() {
		return matchSortOrderType;
	}
	public void setMatchSortOrderType(MatchSortOrderEnum matchSortOrderType) {
		this.matchSortOrderType = matchSortOrderType;
	}
	public NonTransAsMatchedEnum getNonTransAsMatchedType() {
		return this.nonTransAsMatchedType;
	}
	public void setNonTransAsMatchedType(NonTransAsMatchedEnum nonTransAsMatchedType) {
		this.nonTransAsMatchedType = nonTransAsMatchedType;
	}
	public boolean isUseIDBaseMatching() {
		return useIDBaseMatching;
	}
	public void setUseIDBaseMatching(boolean useIDBaseMatching) {
		this.useIDBaseMatching = useIDBaseMatching;
	}
	public boolean isUseTmPacker() {
		return useTmPacker;
	}
	public void setUseTmPacker(boolean useTmPacker) {
		this.useTmPacker = useTmPacker;
	}
	public boolean isIncludeSkeletonInXLIFF() {
		return includeSkeletonInXLIFF;
	}
	public void setIncludeSkeletonInXLIFF(boolean includeSkeletonInXLIFF) {
		this.includeSkeletonInXLIFF = includeSkeletonInXLIFF;
	}
	public KeepLetterCommaLetterEnum getKeepLetterCommaLetterType() {
		return keepLetterCommaLetterType;
	}
	public void setKeepLetterCommaLetterType(KeepLetterCommaLetterEnum keepLetterCommaLetterType) {
		this.keepLetterCommaLetterType = keepLetterCommaLetterType;
	}
	
	public Map<String, Double> getAsianMetricsCalculations() {
		return asianMetricsCalculations;
	}
	public void setAsianMetricsCalculations(Map<String, Double> asianMetricsCalculations) {
		this.asianMetricsCalculations = asianMetricsCalculations;
	}
	/**
	 * Penalty settings object, null until set and returned as stored.
	 */
	public MatchingPenaltiesTO getMatchingPenalties() {
		return matchingPenalties;
	}
	public void setMatchingPenalties(MatchingPenaltiesTO matchingPenalties) {
		this.matchingPenalties = matchingPenalties;
	}
	/**
	 * Reverse and variant matching are independent flags, both false until set.
	 */
	public boolean isAllowReverseMatching() {
		return allowReverseMatching;
	}
	public void setAllowReverseMatching(boolean allowReverseMatching) {
		this.allowReverseMatching = allowReverseMatching;
	}
	
	public boolean isAllowVariantMatching() {
		return allowVariantMatching;
	}
	
	public void setAllowVariantMatching(boolean allowVariantMatching) {
		this.allowVariantMatching = allowVariantMatching;
	}
	
	/**
	 * Null until set; nothing here ties it to allowVariantMatching, so the flag can be true while
	 * this is null.
	 */
	public LanguageVariantsGroupsTO getLanguageVariants() {
		return languageVariants;
	}
	
	public void setLanguageVariants(LanguageVariantsGroupsTO languageVariants) {
		this.languageVariants = languageVariants;
	}

}
