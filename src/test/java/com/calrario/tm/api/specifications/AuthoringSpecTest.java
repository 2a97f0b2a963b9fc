/*
 * Checks the rules verify applies to an authoring spec. Under the default priority it needs a
 * document, a hyphenated locale and a registry context; with DefaultItsPriority.NONE it needs a
 * chain link instead of the context.
 */
package com.calrario.tm.api.specifications;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrario.common.cfg.IRegistryContext;
import com.calrario.common.xml.XMLUtils;
import com.calrario.tm.api.dto.CustomRegistryContext;
import com.calrario.tm.api.its.CustomItsSelectorLink;
import com.calrario.tm.api.its.DefaultItsPriority;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AuthoringSpecTest {

	@Test
	public void verifyChecksLocaleDocumentAndWhatThePriorityNeeds() throws Exception {
		final Document document = XMLUtils.readDocumentFromString("<doc><p>Hello</p></doc>", true);
		final IRegistryContext context = new CustomRegistryContext() {
			private static final long serialVersionUID = 1L;
		};
		assertTrue(new AuthoringSpec(document, "en-US", context, null).verify());
		// The underscored en_US fails where en-US passes, so the locale is checked in its
		// hyphenated form.
		assertFalse(new AuthoringSpec(document, "en_US", context, null).verify());
		assertFalse(new AuthoringSpec(null, "en-US", context, null).verify());
		assertFalse(new AuthoringSpec(document, "en-US", null, null).verify());

		final AuthoringSpec noDefaults = new AuthoringSpec(document, "en-US", null, null);
		noDefaults.setDefaultItsPriority(DefaultItsPriority.NONE);
		assertFalse(noDefaults.verify());
		// A link that answers null for every element is enough here; its answers do not matter to
		// verify.
		noDefaults.setItsChainLinks(new CustomItsSelectorLink(null) {
			@Override
			public Boolean isTranslatable(final Element element) {
				return null;
			}
		});
		assertTrue(noDefaults.verify());
	}
}
