/*
 * Stand-in for the maker's com.calrario.common.text.segment.IExtensionAwareSRXRulesProvider, which
 * is not part of this module. This module calls no member of it.
 */
package com.calrario.common.text.segment;

/**
 * Supplies SRX segmentation rules per file extension.
 */
public interface IExtensionAwareSRXRulesProvider {

}
