/*
 * Records each IXliffSegmentsListener callback as a short string with its values, in call order. A
 * test can then compare one list with the whole sequence of file, unit, group and end events.
 */
package com.calrario.tm.standin;

import com.calrario.tm.api.specifications.IXliffSegmentsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Test listener that records each segment event with its values.
 */
final class RecordingSegmentsListener implements IXliffSegmentsListener {

	final List<String> events = new ArrayList<String>();

	@Override
	public void fileStart() {
		this.events.add("fileStart");
	}

	@Override
	public void unitStart() {
		this.events.add("unitStart");
	}

	@Override
	public void unitIdRead(final String unitId) {
		this.events.add("id " + unitId);
	}

	@Override
	public void unitSourceTextRead(final String sourceText) {
		this.events.add("source " + sourceText);
	}

	@Override
	public void unitTargetTextRead(final String targetText) {
		this.events.add("target " + targetText);
	}

	@Override
	public void unitStatusRead(final String state, final String subState, final String approvalStatus, final String matchType, final String origin) {
		// List.toString prints the five values in a fixed order with nulls shown as "null", for
		// example "[translated, null, null, exact-match, null]", so each position keeps its
		// meaning.
		this.events.add("status " + Arrays.asList(state, subState, approvalStatus, matchType, origin));
	}

	@Override
	public void unitCommentRead(final Calendar createdDate, final String creator, final Calendar modifiedDate, final String modifier,
			final String commentText) {
		// Only the creator and the text are recorded; the dates and the modifier are dropped.
		this.events.add("comment " + creator + " " + commentText);
	}

	@Override
	public void unitAltTransRead(final String matchQuality, final String origin, final String sourceLang, final String sourceText,
			final String targetLang, final String targetText, final String toolId) {
		// Records all seven values in order, for example "[93, memory, en_US, ...]"; a null tool
		// id shows as "null".
		this.events.add("altTrans " + Arrays.asList(matchQuality, origin, sourceLang, sourceText, targetLang, targetText, toolId));
	}

	@Override
	public void unitEnd() {
		this.events.add("unitEnd");
	}

	@Override
	public void groupSeparator() {
		this.events.add("groupSeparator");
	}

	@Override
	public void fileEnd() {
		this.events.add("fileEnd");
	}

	@Override
	public String getCurrentWorkflowStep() {
		// Reports no workflow step; the tests here do not depend on one.
		return null;
	}

	@Override
	public void unitSourceTextReadWithAdditionalInfo(final String sourceText, final Map<String, List<String>> additionalInfo) {
		// Only the map is recorded, printed by Map.toString such as "{id=[1]}". The tests expect
		// this event right after the plain source event for the same unit.
		this.events.add("info " + additionalInfo);
	}
}
