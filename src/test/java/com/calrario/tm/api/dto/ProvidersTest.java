/*
 * Checks lookups of two providers: MapTargetProvider keyed by source URL and language, and
 * ExtraMatchesProvider keyed by URL alone.
 */
package com.calrario.tm.api.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.calrario.tm.api.specifications.IFileExtraMatchesProvider;

import java.net.URL;
import java.util.Collections;

import org.junit.jupiter.api.Test;

public class ProvidersTest {

	@Test
	public void mapTargetProviderFindsTheValueByAnEqualKey() throws Exception {
		final MapTargetProvider provider = new MapTargetProvider();
		final URL previous = new URL("file:/prev/a.de_DE.xlf");
		provider.addMapping(new URLStringKey(new URL("file:/in/a.xml"), "de_DE"), previous);
		// The lookup key is a new instance built from equal values, so keys must compare by value;
		// another language or a null URL must give null without throwing.
		assertEquals(previous, provider.get(new URLStringKey(new URL("file:/in/a.xml"), "de_DE")));
		assertNull(provider.get(new URLStringKey(new URL("file:/in/a.xml"), "fr_FR")));
		assertNull(provider.get(new URLStringKey(null, "de_DE")));
	}

	@Test
	public void extraMatchesProviderGivesTheProviderOfTheUrl() throws Exception {
		final ExtraMatchesProvider provider = new ExtraMatchesProvider();
		final IFileExtraMatchesProvider matches = fileName -> Collections.emptyList();
		provider.addMatches(new URL("file:/in/a.xml"), matches);
		// The same provider instance must come back for an equal URL, and an unmapped URL gives
		// null.
		assertSame(matches, provider.get(new URL("file:/in/a.xml")));
		assertNull(provider.get(new URL("file:/in/b.xml")));
	}
}
