/*
 * Runs a full analysis of a six-paragraph source into German and French against an English-German
 * memory. It then checks the German XLIFF unit by unit, the skeleton, the counts read back from
 * the XLIFF, the per-language totals, the order of listener events and the source TM file. French
 * has no memory entries, so it serves as the no-match baseline.
 */
package com.calrario.tm.standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrario.tm.api.dto.XTMFileWriter;
import com.calrario.tm.api.specifications.AnalyseFilesSpecs;
import com.calrario.tm.api.specifications.RecordingAnalysisListener;
import com.calrario.tm.api.xml.xliff.metrics.Metrics;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AnalyseFilesTest {

	/**
	 * Holds an exact match, a fuzzy candidate, a repeated sentence, a number-only paragraph and
	 * one paragraph excluded by ITS, which must stay in the skeleton and give no unit.
	 */
	static final String SOURCE = "<doc xmlns:its=\"http://www.w3.org/2005/11/its\">\n"
			+ "  <p>The quick brown fox jumps over the lazy dog.</p>\n"
			+ "  <p>Press the green button to start the machine.</p>\n"
			+ "  <p>Save your work often.</p>\n"
			+ "  <p>Save your work often.</p>\n"
			+ "  <p>2024</p>\n"
			+ "  <p its:translate=\"no\">Do not translate me</p>\n"
			+ "</doc>\n";

	/**
	 * Each pair is a source followed by its German; the red-button sentence differs from the
	 * source's green-button one by one word and gives the fuzzy match, and Welcome. matches
	 * nothing.
	 */
	static final String MEMORY = Fixtures.xliff("en_US", "de_DE", "Welcome.", "Willkommen.",
			"The quick brown fox jumps over the lazy dog.", "Der schnelle braune Fuchs springt über den faulen Hund.",
			"Press the red button to start the machine.", "Drücken Sie die rote Taste, um die Maschine zu starten.");

	@TempDir
	Path folder;

	@Test
	public void analysesEachLanguageIntoXliffSkeletonMetricsAndEvents() throws Exception {
		final InMemoryXTMFacade facade = Fixtures.facade(this.folder, MEMORY);
		final File source = Fixtures.write(this.folder, "a.xml", SOURCE);
		final AnalyseFilesSpecs spec = Fixtures.analysis(source, "en_US", "de_DE", "fr_FR");
		final RecordingAnalysisListener listener = new RecordingAnalysisListener();
		spec.setAnalysisListener(listener);
		final Map<String, Metrics> totals = new HashMap<String, Metrics>();
		spec.setTotalMetrics(totals);
		final XTMFileWriter tmWriter = new XTMFileWriter();
		tmWriter.addMapping(source.toURI().toURL(), this.folder.resolve("a.tmx").toFile());
		spec.setSourceTMWriterFactory(tmWriter);

		facade.analyseFiles(spec);

		final Document german = Fixtures.document(Fixtures.output(source, "de_DE", "xlf"));
		final Element file = (Element) german.getElementsByTagName("file").item(0);
		assertEquals("a.xml", file.getAttribute("original"));
		assertEquals("de_DE", file.getAttribute("target-language"));
		// Five units, in order: the fox, the press, the two saves and 2024.
		assertEquals(5, german.getElementsByTagName("trans-unit").getLength());
		assertEquals("Der schnelle braune Fuchs springt über den faulen Hund.", Fixtures.target(german, 0));
		final Element exact = (Element) Fixtures.unit(german, 0).getElementsByTagName("target").item(0);
		assertEquals("exact-match", exact.getAttribute("state-qualifier"));
		final Element fuzzy = (Element) Fixtures.unit(german, 1).getElementsByTagName("alt-trans").item(0);
		// The red/green sentence is offered as an alt-trans from memory with quality 93 and gets
		// no target of its own.
		assertEquals("93", fuzzy.getAttribute("match-quality"));
		assertEquals("memory", fuzzy.getAttribute("origin"));
		assertNull(Fixtures.target(german, 1));
		// Unit 3 repeats unit 2, and neither gets a target.
		assertNull(Fixtures.target(german, 3));
		assertEquals("no", Fixtures.unit(german, 4).getAttribute("translate"));
		// The number-only paragraph is marked translate no, with its source copied as the target.
		assertEquals("2024", Fixtures.target(german, 4));

		final String skeleton = Fixtures.read(Fixtures.output(source, "de_DE", "skl"));
		assertTrue(skeleton.contains("<p><?tu 1?></p>"), skeleton);
		assertTrue(skeleton.contains("<p its:translate=\"no\">Do not translate me</p>"), skeleton);
		// The XLIFF carries the skeleton text in internal-file, the same text that was written to
		// the .skl file.
		assertEquals(skeleton, german.getElementsByTagName("internal-file").item(0).getTextContent());

		final Metrics metrics = new Metrics();
		metrics.importValues(german);
		assertEquals(5, metrics.getTextUnitCount());
		// Words: 9 for the fox, 8 for the press, 4 + 4 for the two saves and 1 for 2024, giving
		// 26.
		assertEquals(26, metrics.getTotalWordCount());
		assertEquals(1, metrics.getExactMatchedUnitCount());
		assertEquals(9, metrics.getExactMatchedWordCount());
		assertEquals(1, metrics.getFuzzyMatchedUnitCountC2());
		assertEquals(1, metrics.getRepetitionMatchedUnitCount());
		assertEquals(1, metrics.getNumericOnlyUnitCount());
		assertEquals(4, metrics.getActualUnitCount());
		// Units done, 2, are the two units with targets, the exact match and the number; the one
		// not-matched unit is the first save, since the second is a repetition.
		assertEquals(2, metrics.getUnitsDone());
		assertEquals(1, metrics.getNotMatchedUnitCount());

		final Metrics french = new Metrics();
		french.importValues(Fixtures.document(Fixtures.output(source, "fr_FR", "xlf")));
		assertEquals(0, french.getExactMatchedUnitCount());
		// With no French memory, the fox, the press and the first save are all not matched, giving
		// 3; the repetition and the number keep their own categories.
		assertEquals(3, french.getNotMatchedUnitCount());
		// The totals map is filled during the analysis, keyed by target language, and must agree
		// with the counts in each written XLIFF.
		assertTrue(totals.get("de_DE").isEquivalent(metrics));
		assertTrue(totals.get("fr_FR").isEquivalent(french));

		// Events for each language follow the order of the target list, ready then decorated then
		// success, and the TM events come after both languages, before the source finishes.
		assertEquals(Arrays.asList("fileStart a.xml", "xliffReady a.xml_de_DE de_DE", "xliffDecorated a.xml_de_DE de_DE",
				"xliffSuccess a.xml_de_DE de_DE", "xliffReady a.xml_fr_FR fr_FR", "xliffDecorated a.xml_fr_FR fr_FR",
				"xliffSuccess a.xml_fr_FR fr_FR", "tmReady a.xml", "tmFile a.xml", "sourceFinish a.xml", "finish"), listener.events);
		final String tmx = Fixtures.read(this.folder.resolve("a.tmx").toFile());
		// The TM file written for the source holds the German exact match as a de_DE tuv.
		assertTrue(tmx.contains("<tuv xml:lang=\"de_DE\"><seg>Der schnelle braune Fuchs springt über den faulen Hund.</seg></tuv>"), tmx);
	}
}
