/*
 * Stand-in for the maker's com.calrario.common.text.segment.ISRXRulesProvider, which is not part
 * of this module. This module calls no member of it.
 */
package com.calrario.common.text.segment;

/**
 * Supplies the SRX segmentation rules.
 */
public interface ISRXRulesProvider {

}
