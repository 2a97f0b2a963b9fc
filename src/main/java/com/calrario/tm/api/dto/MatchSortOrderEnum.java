/*
 * Three orderings of qualifier, score, date and XLIFF document status for sorting matches.
 */
package com.calrario.tm.api.dto;

public enum MatchSortOrderEnum {

    QUALIFIER_SCORE_DATE, SCORE_DATE_QUALIFIER, QUALIFIER_SCORE_XLIFFDOCSTATUS_DATE;

}
