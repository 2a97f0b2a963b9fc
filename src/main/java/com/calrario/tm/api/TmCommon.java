package com.calrario.tm.api;

/**
 * Holds the metrics namespace, element and attribute names, and the word count keys. Several keys
 * come in pairs: the x- prefixed name is written to output, and the _OS name without the prefix is
 * the bare name.
 */
public interface TmCommon {

    /**
     * The namespace for the common LISA OSCAR Metrics 1.0 word counts.
     */
    public static final String METRICSURI = "urn:lisa-metrics-tags";

    /**
     * The prefix associated to the LISA OSCAR Metrics 1.0 word counts.
     */
    public static final String METRICS = "metrics";

    /** The start of a proprietary word count. Must be plus another proprietary value. */
    public static final String X_PREFIX = "x-";

    /** The xmlns plus the 'metrics' namespace prefixed by it. */
    public static final String XMLNS_METRICS = "xmlns:" + METRICS;

    /** The name of the element used to hold the date. */
    public static final String METRICS_DATE = "date";

    /** The phase in which the count is made. */
    public static final String METRICS_PHASE = "phase";

    /** The stage in which the count is made. */
    public static final String METRICS_STAGE = "stage";

    /** The name of the attribute indicating if the metrics count is verified or not. */
    public static final String METRICS_VERIFIABLE = "verifiable";

    /** The name of the attribute holding the count for the 'count' element. */
    public static final String METRICS_VALUE = "value";

    /** The category of the match. */
    public static final String METRICS_CATEGORY = "category";

    /** The type of metrics. */
    public static final String METRICS_TYPE = "type";

    /** The name of the logical grouping of counts. */
    public static final String METRICS_NAME = "name";

    /** The 'initial' phase for starting a count. */
    public static final String METRICS_INITIAL_PHASE = "initial";

    /** The 'translation' phase for starting a count. */
    public static final String METRICS_TRANSLATION_PHASE = "translation";

    /** The name of the count element with the 'metrics' prefix. */
    public static final String METRICS_COUNT_ELEMENT = METRICS + ":count";

    /** The name of the element containing a count. */
    public static final String METRICS_ONLY_COUNT_ELEMENT = "count";

    /** The name of the root for the metrics element. */
    public static final String METRICS_ONLY_COUNT_GROUP_ELEMENT = "count-group";

    /** Just the 'metrics' prefix, with a colon. */
    public static final String METRICS_PREFIX = METRICS + ":";

    /** The XML error document for a failure while obtaining metrics. */
    public static final String METRICS_EXCEPTION = "<?xml version=\"1.0\" encoding=\"utf-8\"?><error>"
        + "InternalProcessingExcpetion occured while obtaining metrics occured.</error>";

    /**
     * These are the Metrics spec word count keys.
     * 
     * Some word counts exist with and without the 'x-' prefix. The keys ending in _OS hold the names without the
     * prefix.
     */

    public static final String MET_EXACT_MATCHED_CC = "ExactMatchedCharacterCount";
    /** x- prefix is used for the output. */
    public static final String MET_EXACT_MATCHED_TUC = X_PREFIX + "ExactMatchedTextUnitCount";
    /**
     * Bare name of MET_EXACT_MATCHED_TUC. The output name is X_PREFIX plus this, giving
     * "x-ExactMatchedTextUnitCount".
     */
    public static final String MET_EXACT_MATCHED_TUC_OS = "ExactMatchedTextUnitCount";
    public static final String MET_EXACT_MATCHED_WC = "ExactMatchedWordCount";
    /**
     * These three category values are the same strings as the repetition categories, so a category
     * value alone does not tell fuzzy and repetition counts apart.
     */
    public static final String MET_FUZZY_MATCHED_CATEGORY1 = "95-99";
    public static final String MET_FUZZY_MATCHED_CATEGORY2 = "85-94";
    public static final String MET_FUZZY_MATCHED_CATEGORY3 = "75-84";
    public static final String MET_FUZZY_MATCHED_CC = "FuzzyMatchedCharacterCount";
    /** x- prefix is used for the output. */
    public static final String MET_FUZZY_MATCHED_TUC = X_PREFIX + "FuzzyMatchedTextUnitCount";
    /**
     * Bare name of MET_FUZZY_MATCHED_TUC, without the x- prefix.
     */
    public static final String MET_FUZZY_MATCHED_TUC_OS = "FuzzyMatchedTextUnitCount";
    public static final String MET_FUZZY_MATCHED_WC = "FuzzyMatchedWordCount";
    public static final String MET_LEVERAGED_MATCHED_CC = "LeveragedMatchedCharacterCount";
    /** x- prefix is used for the output. */
    public static final String MET_LEVERAGED_MATCHED_TUC = X_PREFIX + "LeveragedMatchedTextUnitCount";
    /**
     * Bare name of MET_LEVERAGED_MATCHED_TUC, without the x- prefix.
     */
    public static final String MET_LEVERAGED_MATCHED_TUC_OS = "LeveragedMatchedTextUnitCount";
    public static final String MET_LEVERAGED_MATCHED_WC = "LeveragedMatchedWordCount";
    public static final String MET_NUMERIC_ONLY_TU_CC = "NumericOnlyTextUnitCharacterCount";
    public static final String MET_NUMERIC_ONLY_TU_WC = "NumericOnlyTextUnitWordCount";
    /** x- prefix is used for the output. */
    public static final String MET_NUMERIC_ONLY_TUC = X_PREFIX + "NumericOnlyTextUnitCount";
    /**
     * Bare name of MET_NUMERIC_ONLY_TUC. The character and word counts above have no prefixed
     * form.
     */
    public static final String MET_NUMERIC_ONLY_TUC_OS = "NumericOnlyTextUnitCount";

    /** x- prefix is used for the output. */
    public static final String MET_REAL_CC = X_PREFIX + "RealCharacterCount";
    /**
     * Bare names of the three x- prefixed real counts follow each of them.
     */
    public static final String MET_REAL_CC_OS = "RealCharacterCount";
    /** x- prefix is used for the output. */
    public static final String MET_REAL_TUC = X_PREFIX + "RealTextUnitCount";
    public static final String MET_REAL_TUC_OS = "RealTextUnitCount";
    /** x- prefix is used for the output. */
    public static final String MET_REAL_WC = X_PREFIX + "RealWordCount";
    public static final String MET_REAL_WC_OS = "RealWordCount";

    /**
     * Same strings as the fuzzy categories above.
     */
    public static final String MET_REPETITION_MATCHED_CATEGORY1 = "95-99";
    public static final String MET_REPETITION_MATCHED_CATEGORY2 = "85-94";
    public static final String MET_REPETITION_MATCHED_CATEGORY3 = "75-84";
    public static final String MET_REPETITION_MATCHED_CC = "RepetitionMatchedCharacterCount";
    /**
     * The repetition counts have no x- prefixed form.
     */
    public static final String MET_REPETITION_MATCHED_TUC = "RepetitionMatchedTextUnitCount";
    public static final String MET_REPETITION_MATCHED_WC = "RepetitionMatchedWordCount";

    /**
     * Same string as MET_TOTAL_TUC, so both keys refer to one count.
     */
    public static final String MET_TEXT_UC = "TextUnitCount";

    public static final String MET_TOTAL_CC = "TotalCharacterCount";
    /**
     * Equal to MET_TEXT_UC, not "TotalTextUnitCount". Keys stored under either name collide.
     */
    public static final String MET_TOTAL_TUC = "TextUnitCount";
    public static final String MET_TOTAL_WC = "TotalWordCount";
    public static final String MET_UNITS_TODO = "UnitsToDo";

    public static final String MET_MEASUREMENT_ONLY_TU_CC = "MeasurementOnlyTextUnitCharacterCount";
    /** x- prefix is used for the output. */
    public static final String MET_MEASUREMENT_ONLY_TUC = X_PREFIX + "MeasurementOnlyTextUnitCount";
    /**
     * Bare name of MET_MEASUREMENT_ONLY_TUC. Only the unit count has a prefixed form here.
     */
    public static final String MET_MEASUREMENT_ONLY_TUC_OS = "MeasurementOnlyTextUnitCount";
    public static final String MET_MEASUREMENT_ONLY_TU_WC = "MeasurementOnlyTextUnitWordCount";

    /** x- prefix is used for the output. */
    public static final String MET_UNITS_DONE = X_PREFIX + "UnitsDone";
    public static final String MET_UNITS_DONE_OS = "UnitsDone";
    /** x- prefix is used for the output. */
    public static final String MET_CHARACTERS_DONE = X_PREFIX + "CharactersDone";
    public static final String MET_CHARACTERS_DONE_OS = "CharactersDone";
    public static final String MET_CHARACTERS_TODO = "CharactersToDo";
    /**
     * Has the x- prefix like the other Done counts, and its bare name follows.
     */
    public static final String MET_WORDS_DONE = X_PREFIX + "WordsDone";
    public static final String MET_WORDS_DONE_OS = "WordsDone";
    public static final String MET_WORDS_TODO = "WordsToDo";

    /** x- prefix is used for the output. */
    public static final String MET_PUNCTUATION_ONLY_TUC = X_PREFIX + "PunctuationOnlyTextUnitCount";
    public static final String MET_PUNCTUATION_ONLY_TUC_OS = "PunctuationOnlyTextUnitCount";
    /** x- prefix is used for the output. */
    public static final String MET_PUNCTUATION_ONLY_TU_CC = X_PREFIX + "PunctuationOnlyTextUnitCharacterCount";
    /**
     * Bare name of MET_PUNCTUATION_ONLY_TU_CC. The word count below has no prefixed form.
     */
    public static final String MET_PUNCTUATION_ONLY_TU_CC_OS = "PunctuationOnlyTextUnitCharacterCount";
    public static final String MET_PUNCTUATION_ONLY_TU_WC = "PunctuationOnlyTextUnitWordCount";

    /**
     * The bare name is declared before the prefixed one here. Only the unit count has an x- form.
     */
    public static final String MET_ALPHANUMERIC_ONLY_TUC_OS = "AlphanumericOnlyTextUnitCount";
    public static final String MET_ALPHANUMERIC_ONLY_TUC = X_PREFIX + "AlphanumericOnlyTextUnitCount";
    public static final String MET_ALPHANUMERIC_ONLY_TU_CC = "AlphanumericOnlyTextUnitCharacterCount";
    public static final String MET_ALPHANUMERIC_ONLY_TU_WC = "AlphanumericOnlyTextUnitWordCount";

    public static final String MET_PUNCTUATION_CC = "PunctuationCharacterCount";
    public static final String MET_WHITE_SPACE_CC = "WhiteSpaceCharacterCount";

    public static final String MET_TRANSLATABLE_INLINE = "TranslatableInlineCount";

    /** The date format used for metrics dates. */
    public static final String DATE_FORMAT = "yyyyMMdd'T'HHmmssz";

    /**
     * Version strings, kept as text rather than numbers.
     */
    public static final String VERSION_1 = "1.0";
    public static final String VERSION_0 = "0.0";

}
