/*
 * Checks obtainTargets on a file analysed against a small German memory. The target XML is rebuilt
 * from a skeleton held either in the XLIFF or in the .skl file beside it, and the layout and
 * comment survive. A segments listener is expected to get every unit's events in order. A merge
 * listener is expected to hear each ready and serialized step, only the XLIFF steps when rendering
 * only, and a single failure when the skeleton file is missing.
 */
package com.calrario.tm.standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrario.tm.api.TmProcessingException;
import com.calrario.tm.api.dto.XliffDocumentFromStringProvider;
import com.calrario.tm.api.specifications.AnalyseFilesSpecs;
import com.calrario.tm.api.specifications.AnalysisFilesSpecOptions;
import com.calrario.tm.api.specifications.ObtainTargetsSpec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ObtainTargetsTest {

	/**
	 * The title matches the memory exactly, the first p differs from a memory entry by one word,
	 * and the last p matches nothing, so the three units cover exact, near and no match.
	 */
	private static final String SOURCE = "<doc lang=\"en\">\n  <!-- kept -->\n  <title>Hello world.</title>\n"
			+ "  <p>Press the green button to start the machine.</p>\n  <p>Unknown text</p>\n</doc>";

	private static final String MEMORY = Fixtures.xliff("en_US", "de_DE", "Welcome.", "Willkommen.", "Hello world.", "Hallo Welt.",
			"Press the red button to start the machine.", "Drücken Sie die rote Taste, um die Maschine zu starten.");

	@TempDir
	Path folder;

	/**
	 * Each call writes a.xml again and analyses it with a new facade, which replaces the earlier
	 * outputs. The flag decides whether the skeleton goes inside the XLIFF or into
	 * a.xml.de_DE.skl.
	 */
	private File analyse(final boolean internalSkeleton) throws Exception {
		final File source = Fixtures.write(this.folder, "a.xml", SOURCE);
		final AnalyseFilesSpecs spec = Fixtures.analysis(source, "en_US", "de_DE");
		final AnalysisFilesSpecOptions options = new AnalysisFilesSpecOptions();
		options.setIncludeSkeletonInXLIFF(internalSkeleton);
		spec.setSpecOptions(options);
		Fixtures.facade(this.folder, MEMORY).analyseFiles(spec);
		return Fixtures.output(source, "de_DE", "xlf");
	}

	private static String utf8(final ByteArrayOutputStream out) {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void rendersTheTargetXmlThroughAnInternalOrExternalSkeleton() throws Exception {
		// Both skeleton placements must give the same output. Only the exact match is translated,
		// and the near and unmatched paragraphs keep their source text. The assertion message is
		// the full output, shown when the check fails.
		for (final boolean internal : new boolean[] { true, false }) {
			final ByteArrayOutputStream xml = new ByteArrayOutputStream();
			new InMemoryXTMFacade().obtainTargets(new ObtainTargetsSpec(analyse(internal), null, xml, null, Fixtures.CONTEXT));
			final String target = utf8(xml);
			assertTrue(target.contains("<doc lang=\"en\">\n  <!-- kept -->\n  <title>Hallo Welt.</title>\n"
					+ "  <p>Press the green button to start the machine.</p>\n  <p>Unknown text</p>\n</doc>"), target);
		}
	}

	@Test
	public void segmentsListenerReceivesTheUnitsInOrder() throws Exception {
		// Wrapping the units in a group and adding a note to the first unit makes the listener
		// also report a comment and a group separator.
		final String xliff = Fixtures.read(analyse(true)).replace("<body>", "<body><group>").replace("</body>", "</group></body>")
				.replaceFirst("</trans-unit>", "<note from=\"reviewer\">Check the name.</note></trans-unit>");
		final ObtainTargetsSpec spec = new ObtainTargetsSpec(this.folder.resolve("a.xml.de_DE.xlf").toFile(), null, new ByteArrayOutputStream(),
				null, Fixtures.CONTEXT);
		// The edited XLIFF is handed in through the provider as a string and is not written back
		// to disk.
		spec.setXliffDocumentProvider(new XliffDocumentFromStringProvider(xliff));
		final RecordingSegmentsListener listener = new RecordingSegmentsListener();
		spec.setXliffSegmentsListener(listener);
		new InMemoryXTMFacade().obtainTargets(spec);
		// In the expected sequence, unit 1 has a target and an exact-match status, unit 2 has no
		// target but an alt-trans of quality 93 from the memory, and unit 3 has neither. Every
		// unit also reports its id as additional info, and a group separator comes before fileEnd.
		assertEquals(Arrays.asList("fileStart", "unitStart", "id 1", "source Hello world.", "info {id=[1]}", "target Hallo Welt.",
				"status [translated, null, null, exact-match, null]", "comment reviewer Check the name.", "unitEnd", "unitStart", "id 2",
				"source Press the green button to start the machine.", "info {id=[2]}", "status [null, null, null, null, null]",
				"altTrans [93, memory, en_US, Press the red button to start the machine., de_DE, Drücken Sie die rote Taste, um die Maschine zu starten., null]",
				"unitEnd", "unitStart", "id 3", "source Unknown text", "info {id=[3]}", "status [null, null, null, null, null]", "unitEnd",
				"groupSeparator", "fileEnd"), listener.events);
	}

	@Test
	public void rendersTheXliffAndTellsTheMergeListenerEachStep() throws Exception {
		// The skeleton is external here, so a.xml.de_DE.skl exists beside the XLIFF until the last
		// case deletes it.
		final File xlf = analyse(false);
		final RecordingMergeListener listener = new RecordingMergeListener();
		final ByteArrayOutputStream xml = new ByteArrayOutputStream();
		final ByteArrayOutputStream xliff = new ByteArrayOutputStream();
		final ObtainTargetsSpec spec = new ObtainTargetsSpec(xlf, null, xml, xliff, Fixtures.CONTEXT);
		spec.setMergeListener(listener);
		spec.setShouldIncludeSkeleton(true);
		new InMemoryXTMFacade().obtainTargets(spec);
		assertTrue(utf8(xml).contains("<title>Hallo Welt.</title>"));
		// Asking to include the skeleton puts it as escaped XML in internal-file, with no
		// external-file reference.
		assertTrue(utf8(xliff).contains("<internal-file>&lt;?xml"), utf8(xliff));
		assertFalse(utf8(xliff).contains("external-file"));
		// The document id is the XLIFF file name, and the XML events come before the XLIFF events.
		assertEquals(Arrays.asList("xmlReady a.xml.de_DE.xlf", "xmlSerialized a.xml.de_DE.xlf", "xliffReady a.xml.de_DE.xlf",
				"xliffSerialized a.xml.de_DE.xlf"), listener.events);

		listener.events.clear();
		final ByteArrayOutputStream onlyXml = new ByteArrayOutputStream();
		final ByteArrayOutputStream onlyXliff = new ByteArrayOutputStream();
		final ObtainTargetsSpec rendering = new ObtainTargetsSpec(xlf, null, onlyXml, onlyXliff, Fixtures.CONTEXT);
		rendering.setMergeListener(listener);
		// With rendering only, nothing is written to the XML stream, the XLIFF is written without
		// a skeleton, and only the XLIFF events are heard.
		rendering.setOnlyRendering(true);
		rendering.setShouldIncludeSkeleton(false);
		new InMemoryXTMFacade().obtainTargets(rendering);
		assertEquals(0, onlyXml.size());
		assertTrue(utf8(onlyXliff).contains("<trans-unit id=\"1\">"));
		assertFalse(utf8(onlyXliff).contains("<skl"));
		assertEquals(Arrays.asList("xliffReady a.xml.de_DE.xlf", "xliffSerialized a.xml.de_DE.xlf"), listener.events);

		listener.events.clear();
		// Without its external skeleton the render fails: the listener hears only a failure and
		// the call still throws.
		assertTrue(new File(this.folder.toFile(), "a.xml.de_DE.skl").delete());
		final ObtainTargetsSpec missing = new ObtainTargetsSpec(xlf, null, new ByteArrayOutputStream(), null, Fixtures.CONTEXT);
		missing.setMergeListener(listener);
		assertThrows(TmProcessingException.class, () -> new InMemoryXTMFacade().obtainTargets(missing));
		assertEquals(Arrays.asList("failure a.xml.de_DE.xlf"), listener.events);
	}
}
