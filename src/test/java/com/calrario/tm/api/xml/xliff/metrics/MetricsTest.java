/*
 * Checks Metrics against a hand-built LISA metrics header. importValues must read each count,
 * including fuzzy and repetition counts split by category, and the derived totals and percentages
 * must follow from them. add must sum two metrics, and isEquivalent must tell equal counts from
 * different ones. A further check covers the hour in the shared date format.
 */
package com.calrario.tm.api.xml.xliff.metrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrario.common.xml.XMLUtils;
import com.calrario.tm.api.TmCommon;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

public class MetricsTest {

	/**
	 * Wraps the given count elements in xliff, file and header and in a metrics element of the
	 * urn:lisa-metrics-tags namespace, the path importValues reads from.
	 */
	private static Metrics read(final String counts) throws Exception {
		final Document document = XMLUtils.readDocumentFromString("<xliff><file><header>"
				+ "<metrics:metrics xmlns:metrics=\"urn:lisa-metrics-tags\"><metrics:count-group>" + counts
				+ "</metrics:count-group></metrics:metrics></header></file></xliff>", false);
		final Metrics metrics = new Metrics();
		metrics.importValues(document);
		return metrics;
	}

	/**
	 * Writes one count element; a null category leaves the attribute out, which is how
	 * uncategorised counts are given.
	 */
	private static String count(final String type, final String category, final int value) {
		return "<metrics:count type=\"" + type + "\"" + (category == null ? "" : " category=\"" + category + "\"") + " value=\"" + value
				+ "\"/>";
	}

	/**
	 * Ten units and forty words, with fuzzy counts split by category: 95-99 maps to C1, 85-94 to
	 * C2 and 75-84 to C3, as the getters below show.
	 */
	private static Metrics sample() throws Exception {
		return read(count("TextUnitCount", null, 10) + count("TotalWordCount", null, 40)
				+ count("x-ExactMatchedTextUnitCount", null, 2) + count("ExactMatchedWordCount", null, 8)
				+ count("x-LeveragedMatchedTextUnitCount", null, 1) + count("LeveragedMatchedWordCount", null, 4)
				+ count("x-FuzzyMatchedTextUnitCount", "95-99", 1) + count("FuzzyMatchedWordCount", "95-99", 5)
				+ count("x-FuzzyMatchedTextUnitCount", "85-94", 2) + count("FuzzyMatchedWordCount", "85-94", 6)
				+ count("x-FuzzyMatchedTextUnitCount", "75-84", 3) + count("FuzzyMatchedWordCount", "75-84", 7)
				+ count("RepetitionMatchedWordCount", null, 3) + count("RepetitionMatchedWordCount", "85-94", 1)
				+ count("x-NumericOnlyTextUnitCount", null, 1) + count("NumericOnlyTextUnitWordCount", null, 1)
				+ count("PunctuationOnlyTextUnitCharacterCount", null, 2) + count("x-RealWordCount", null, 39));
	}

	@Test
	public void readsTheCountsOfAnXliffHeader() throws Exception {
		final Metrics metrics = sample();
		assertEquals(10, metrics.getTextUnitCount());
		assertEquals(40, metrics.getTotalWordCount());
		assertEquals(2, metrics.getExactMatchedUnitCount());
		assertEquals(1, metrics.getLeveragedUnitCount());
		assertEquals(1, metrics.getFuzzyMatchedUnitCountC1());
		assertEquals(2, metrics.getFuzzyMatchedUnitCountC2());
		assertEquals(3, metrics.getFuzzyMatchedUnitCountC3());
		assertEquals(5, metrics.getFuzzyMatchedWordCountC1());
		assertEquals(6, metrics.getFuzzyMatchedWordCountC2());
		assertEquals(7, metrics.getFuzzyMatchedWordCountC3());
		// The fuzzy unit total is the sum of the three categories: 1 + 2 + 3 = 6.
		assertEquals(6, metrics.getFuzzyMatchedUnitCount());
		assertEquals(1, metrics.getRepetitionMatchedWordCountC2());
		assertEquals(39, metrics.getActualWordCount());
		// Read from the punctuation-only character count, 2.
		assertEquals(2, metrics.getNonTranslatablesCC());
		// 8 exact words out of 40 give 20 percent.
		assertEquals(20, metrics.getExactMatchedWordCountPercentage());
		// Not-matched words are the total minus numeric-only, exact, leveraged, the three fuzzy
		// categories and both repetition counts: 40 - 1 - 8 - 4 - 5 - 6 - 7 - 3 - 1 = 5.
		assertEquals(40 - 1 - 8 - 4 - 5 - 6 - 7 - 3 - 1, metrics.getNotMatchedWordCount());
	}

	@Test
	public void metricsDatesKeepTheAfternoonHour() {
		// The zone is set to UTC so the result does not depend on the machine; the expected text
		// carries hour 15, which a 12-hour hour field would print as 03.
		final SimpleDateFormat format = new SimpleDateFormat(TmCommon.DATE_FORMAT);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		assertEquals("20261217T150000UTC", format.format(new Date(1797519600000L)));
	}

	@Test
	public void addSumsEveryCountAndIsEquivalentComparesThem() throws Exception {
		// Adding a sample to an equal sample doubles each count: 10 units become 20, 6 fuzzy units
		// become 12, and 7 C3 fuzzy words become 14.
		final Metrics sum = sample().add(sample());
		assertEquals(20, sum.getTextUnitCount());
		assertEquals(12, sum.getFuzzyMatchedUnitCount());
		assertEquals(2, sum.getFuzzyMatchedUnitCountC1());
		assertEquals(14, sum.getFuzzyMatchedWordCountC3());
		assertTrue(sample().isEquivalent(sample()));
		assertFalse(sum.isEquivalent(sample()));
		// An empty Metrics adds nothing, so the sum stays equivalent to a single sample.
		assertTrue(sample().add(new Metrics()).isEquivalent(sample()));
	}
}
