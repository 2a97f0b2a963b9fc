/*
 * Bundles the inputs for matching an XLIFF. The XLIFF and skl documents, context, language pair
 * and customers are fixed by the constructor, and the matching options are set afterwards through
 * setters. Nothing is validated here; the class only stores and returns what it is given. Options
 * that are never set keep Java defaults, so every boolean flag is false and the enum,
 * variant-group and map options are null until assigned.
 */
package com.calrario.tm.api.specifications;

import com.calrario.common.cfg.IRegistryContext;
import com.calrario.common.locale.LocaleIANACodes;
import com.calrario.tm.api.dto.LanguageVariantsGroupsTO;
import com.calrario.tm.api.dto.MatchSortOrderEnum;
import com.calrario.tmapi.NonTransAsMatchedEnum;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * A spec carries parameters used for matching a XLIFF
 */
public class MatchXliffFileSpec {

	/**
	 * Set only in the constructor and never reassigned; this field and the next five have no
	 * setters.
	 */
	private Document xliffFileDocument;

	private Document sklDocument;

	private IRegistryContext tmContext;

	private String sourceLang;

	private String targetLang;

	/**
	 * The caller's list reference, not a copy; null or empty is accepted.
	 */
	private List<String> customers;

	/**
	 * From here down, fields start false or null and change only through their setters, so a
	 * caller that skips a setter gets that default.
	 */
	private boolean useOnlyApprovedMemory;

	private MatchSortOrderEnum matchSortOrderType;

	private boolean useIDBaseMatching;

	private NonTransAsMatchedEnum nonTransAsMatchedType;

	private boolean disableICEMatching;

	private boolean addInlineDescription;

	private boolean botherInlineInLeverageScore;

	private boolean allowReverseMatching;

	private boolean allowVariantMatching;

	private LanguageVariantsGroupsTO languageVariants;

	/**
	 * Keyed by LocaleIANACodes.LANGUAGE_CODE with String values; null until set, and the setter
	 * stores the given map without copying it.
	 */
	private Map<LocaleIANACodes.LANGUAGE_CODE, String> languageToPrevXliffVersions;

	/**
	 * Does not check its arguments; null documents or an empty customer list are stored as given.
	 */
	public MatchXliffFileSpec(Document xliffFileDocument, Document sklDocument, IRegistryContext tmContext, String sourceLang,
			String targetLang, List<String> customers) {
		this.xliffFileDocument = xliffFileDocument;
		this.sklDocument = sklDocument;
		this.tmContext = tmContext;
		this.sourceLang = sourceLang;
		this.targetLang = targetLang;
		this.customers = customers;
	}

	public boolean isUseOnlyApprovedMemory() {
		return useOnlyApprovedMemory;
	}

	public void setUseOnlyApprovedMemory(boolean useOnlyApprovedMemory) {
		this.useOnlyApprovedMemory = useOnlyApprovedMemory;
	}

	public MatchSortOrderEnum getMatchSortOrderType() {
		return matchSortOrderType;
	}

	public void setMatchSortOrderType(MatchSortOrderEnum matchSortOrderType) {
		this.matchSortOrderType = matchSortOrderType;
	}

	public boolean isUseIDBaseMatching() {
		return useIDBaseMatching;
	}

	public void setUseIDBaseMatching(boolean useIDBaseMatching) {
		this.useIDBaseMatching = useIDBaseMatching;
	}

	public NonTransAsMatchedEnum getNonTransAsMatchedType() {
		return nonTransAsMatchedType;
	}

	public void setNonTransAsMatchedType(NonTransAsMatchedEnum nonTransAsMatchedType) {
		this.nonTransAsMatchedType = nonTransAsMatchedType;
	}

	public boolean isDisableICEMatching() {
		return disableICEMatching;
	}

	public void setDisableICEMatching(boolean disableICEMatching) {
		this.disableICEMatching = disableICEMatching;
	}

	public Document getXliffFileDocument() {
		return xliffFileDocument;
	}

	public Document getSklDocument() {
		return sklDocument;
	}

	public IRegistryContext getTmContext() {
		return tmContext;
	}

	public String getSourceLang() {
		return sourceLang;
	}

	public String getTargetLang() {
		return targetLang;
	}

	public List<String> getCustomers() {
		return customers;
	}

	public boolean isAddInlineDescription() {
		return addInlineDescription;
	}

	public void setAddInlineDescription(boolean addInlineDescription) {
		this.addInlineDescription = addInlineDescription;
	}

	public boolean isBotherInlineInLeverageScore() {
		return botherInlineInLeverageScore;
	}

	public void setBotherInlineInLeverageScore(boolean botherInlineInLeverageScore) {
		this.botherInlineInLeverageScore = botherInlineInLeverageScore;
	}

	public Map<LocaleIANACodes.LANGUAGE_CODE, String> getLanguageToPrevXliffVersions() {
		return languageToPrevXliffVersions;
	}

	/**
	 * Replaces the whole map; passing null returns it to the unset state.
	 */
	public void setLanguageToPrevXliffVersions(Map<LocaleIANACodes.LANGUAGE_CODE, String> languageToPrevXliffVersions) {
		this.languageToPrevXliffVersions = languageToPrevXliffVersions;
	}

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

	public LanguageVariantsGroupsTO getLanguageVariants() {
		return languageVariants;
	}

	/**
	 * Replaces any earlier variant groups; passing null returns it to unset.
	 */
	public void setLanguageVariants(LanguageVariantsGroupsTO languageVariants) {
		this.languageVariants = languageVariants;
	}

}
