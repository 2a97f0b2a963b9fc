/*
 * Checks that obtainMetrics returns one Metrics per URL, in the order the URLs are given, read
 * from the headers that analyseFiles wrote. It also expects TmProcessingException for an XLIFF
 * without a metrics header.
 */
package com.calrario.tm.standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calrario.tm.api.TmProcessingException;
import com.calrario.tm.api.specifications.ObtainMetricsSpec;
import com.calrario.tm.api.xml.xliff.metrics.Metrics;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ObtainMetricsTest {

	@TempDir
	Path folder;

	@Test
	public void readsOneMetricsPerUrlInOrderAndRefusesAFileWithoutHeader() throws Exception {
		// The memory holds only a French target for the first paragraph, so German finds nothing.
		final InMemoryXTMFacade facade = Fixtures.facade(this.folder, Fixtures.xliff("en_US", "fr_FR", "One two three.", "Un deux trois."));
		final File source = Fixtures.write(this.folder, "a.xml", "<doc><p>One two three.</p><p>Four five.</p></doc>");
		facade.analyseFiles(Fixtures.analysis(source, "en_US", "de_DE", "fr_FR"));
		// French is asked for first although the analysis lists German first, so the result
		// follows the request order.
		final List<Metrics> metrics = facade.obtainMetrics(new ObtainMetricsSpec(Arrays.asList(Fixtures.output(source, "fr_FR", "xlf").toURI().toURL(),
				Fixtures.output(source, "de_DE", "xlf").toURI().toURL())));
		assertEquals(2, metrics.size());
		assertEquals("fr_FR", metrics.get(0).getLocale());
		// "One two three." gives 3 leveraged French words. For German nothing matches, so all 3 +
		// 2 = 5 words are counted as not matched.
		assertEquals(3, metrics.get(0).getLeveragedWordCount());
		assertEquals("de_DE", metrics.get(1).getLocale());
		assertEquals(5, metrics.get(1).getNotMatchedWordCount());

		// Fixtures.xliff writes an empty header, so this file has no metrics to read.
		final File bare = Fixtures.write(this.folder, "bare.xlf", Fixtures.xliff("en_US", "de_DE", "Hello.", "Hallo."));
		assertThrows(TmProcessingException.class, () -> facade.obtainMetrics(new ObtainMetricsSpec(Arrays.asList(bare.toURI().toURL()))));
	}
}
