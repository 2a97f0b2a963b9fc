/*
 * Stand-in for the maker's com.calrario.tmapi.PseudoTranslationSettings, which is not part of this
 * module. This module calls no member of it.
 */
package com.calrario.tmapi;

/**
 * Settings of pseudo translation, passed through to the TM module.
 */
public class PseudoTranslationSettings {

}
