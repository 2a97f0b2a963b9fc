/*
 * Checks that matchXliffFile fills empty targets from the memory inside the given document and
 * replaces the metrics header instead of adding a second one. It also checks that a customer other
 * than the memory's gets no match and keeps its empty target.
 */
package com.calrario.tm.standin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calrario.common.xml.XMLUtils;
import com.calrario.tm.api.specifications.MatchXliffFileSpec;
import com.calrario.tm.api.xml.xliff.metrics.Metrics;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

public class MatchXliffFileTest {

	@TempDir
	Path folder;

	@Test
	public void fillsAnEmptyTargetInPlaceAndRewritesTheCounts() throws Exception {
		final InMemoryXTMFacade facade = Fixtures.facade(this.folder, Fixtures.xliff("en_US", "de_DE", "Hello.", "Hallo.", "Thank you.", "Danke."));
		// "Welcome." already has a target although the memory lacks it, and "Thank you." has an
		// empty one. The seeded count of 7 shows whether the header is rewritten.
		final Document xliff = XMLUtils.readDocumentFromString(Fixtures.xliff("en_US", "de_DE", "Welcome.", "Willkommen.", "Thank you.", "")
				.replace("<header/>", "<header><metrics:metrics xmlns:metrics=\"urn:lisa-metrics-tags\"><metrics:count-group>"
						+ "<metrics:count type=\"x-ExactMatchedTextUnitCount\" value=\"7\"/></metrics:count-group></metrics:metrics></header>"), false);
		final MatchXliffFileSpec spec = new MatchXliffFileSpec(xliff, null, Fixtures.CONTEXT, "en_US", "de_DE", Arrays.asList(Fixtures.CUSTOMER));
		spec.setDisableICEMatching(true);
		facade.matchXliffFile(spec);
		assertEquals("Willkommen.", Fixtures.target(xliff, 0));
		assertEquals("Danke.", Fixtures.target(xliff, 1));
		// A single metrics element means the old header was replaced and not added to.
		assertEquals(1, xliff.getElementsByTagName("metrics:metrics").getLength());
		final Metrics metrics = new Metrics();
		metrics.importValues(xliff);
		// After matching, the header reports two units, one exact match and one unit done, in
		// place of the seeded 7.
		assertEquals(2, metrics.getTextUnitCount());
		assertEquals(1, metrics.getExactMatchedUnitCount());
		assertEquals(1, metrics.getUnitsDone());

		final Document other = XMLUtils.readDocumentFromString(Fixtures.xliff("en_US", "de_DE", "Thank you.", ""), false);
		// The memory was loaded only under Fixtures.CUSTOMER, so this customer finds nothing.
		facade.matchXliffFile(new MatchXliffFileSpec(other, null, Fixtures.CONTEXT, "en_US", "de_DE", Arrays.asList("another customer")));
		assertEquals("", Fixtures.target(other, 0));
	}
}
