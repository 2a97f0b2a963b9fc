/*
 * Stand-in for the maker's com.calrario.xtmcommon.tags.MatchingPenaltiesTO, which is not part of
 * this module. This module calls no member of it.
 */
package com.calrario.xtmcommon.tags;

/**
 * Penalties applied in matching, passed through to the TM module.
 */
public class MatchingPenaltiesTO {

}
