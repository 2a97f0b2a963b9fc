/*
 * Three ITS priority choices; AnalyseFilesSpecs starts with FIRST unless changed.
 */
package com.calrario.tm.api.its;

public enum DefaultItsPriority {

	FIRST, LAST, NONE;
}
