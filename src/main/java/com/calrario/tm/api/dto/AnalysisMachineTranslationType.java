/*
 * Names the two machine translation kinds that an analysis configuration can report.
 */
package com.calrario.tm.api.dto;

public enum AnalysisMachineTranslationType {
    ASIA_ONLINE, KANTAN;
}
