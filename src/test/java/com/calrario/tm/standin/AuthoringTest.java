/*
 * Checks the authoring round trip on InMemoryXTMFacade. Check-in is expected to mark the elements
 * chosen by ITS translate rules with its:translate, and to put the ITS version and the given
 * language on the root of the returned document, leaving the input document without xml:lang.
 * Check-out is expected to remove those marks and the version, set the new language and keep the
 * text as it was. Both calls are expected to throw TmProcessingException when given an underscored
 * language code or no context.
 */
package com.calrario.tm.standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calrario.common.xml.XMLUtils;
import com.calrario.tm.api.TmProcessingException;
import com.calrario.tm.api.specifications.AuthoringSpec;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AuthoringTest {

	/**
	 * The assertions look up the translate and version attributes in this namespace, so a
	 * different URI would make every lookup miss.
	 */
	private static final String ITS = "http://www.w3.org/2005/11/its";

	@TempDir
	Path folder;

	/**
	 * Takes the first element with that tag in document order, so "p" is the first paragraph; a
	 * missing tag yields null, and the assertion that follows then fails with a
	 * NullPointerException.
	 */
	private static Element element(final Document document, final String name) {
		return (Element) document.getElementsByTagName(name).item(0);
	}

	@Test
	public void checkInMarksUntranslatableElementsAndCheckOutGivesTheContentBack() throws Exception {
		// The second rule is more specific and turns translation back on for em inside pre, so the
		// test expects "no" on pre and "yes" on em.
		final File rules = Fixtures.write(this.folder, "rules.xml", "<its:rules xmlns:its=\"" + ITS + "\" version=\"2.0\">"
				+ "<its:translateRule selector=\"//pre\" translate=\"no\"/><its:translateRule selector=\"//pre/em\" translate=\"yes\"/></its:rules>");
		final Document document = XMLUtils.readDocumentFromString("<doc><p>Hello</p><pre>make <em>all</em></pre><p>Bye</p></doc>", true);
		final InMemoryXTMFacade facade = new InMemoryXTMFacade();

		final Document checkedIn = facade.checkInForAuthoring(new AuthoringSpec(document, "en-US", Fixtures.CONTEXT, Arrays.asList(rules)));
		assertEquals("no", element(checkedIn, "pre").getAttributeNS(ITS, "translate"));
		assertEquals("yes", element(checkedIn, "em").getAttributeNS(ITS, "translate"));
		// No rule selects p, so it is expected to carry no translate attribute at all.
		assertFalse(element(checkedIn, "p").hasAttributeNS(ITS, "translate"));
		assertEquals("2.0", checkedIn.getDocumentElement().getAttributeNS(ITS, "version"));
		assertEquals("en-US", checkedIn.getDocumentElement().getAttribute("xml:lang"));
		assertFalse(document.getDocumentElement().hasAttribute("xml:lang"));

		// No rules are passed here; the marks are expected to come off without them.
		final Document checkedOut = facade.checkOutForAuthoring(new AuthoringSpec(checkedIn, "de-DE", Fixtures.CONTEXT, null));
		assertFalse(element(checkedOut, "pre").hasAttributeNS(ITS, "translate"));
		assertFalse(element(checkedOut, "em").hasAttributeNS(ITS, "translate"));
		assertFalse(checkedOut.getDocumentElement().hasAttributeNS(ITS, "version"));
		assertEquals("de-DE", checkedOut.getDocumentElement().getAttribute("xml:lang"));
		// Equal root text content shows that check-in and check-out change only attributes, so
		// "make all" keeps its words and order.
		assertEquals(document.getDocumentElement().getTextContent(), checkedOut.getDocumentElement().getTextContent());

		// The underscored "en_US" is refused, while the hyphen form "en-US" above is accepted.
		assertThrows(TmProcessingException.class,
				() -> facade.checkInForAuthoring(new AuthoringSpec(document, "en_US", Fixtures.CONTEXT, Arrays.asList(rules))));
		// This is the same check-out spec as the one that succeeded, except that the context is
		// null.
		assertThrows(TmProcessingException.class, () -> facade.checkOutForAuthoring(new AuthoringSpec(checkedIn, "de-DE", null, null)));
	}
}
