/*
 * Stand-in for the maker's com.calrario.tmapi.KeepLetterCommaLetterEnum, which is not part of this module. No
 * constant of it is named anywhere here, so none is written.
 */
package com.calrario.tmapi;

/**
 * Option of the analysis, passed through to the TM module.
 */
public enum KeepLetterCommaLetterEnum {

}
