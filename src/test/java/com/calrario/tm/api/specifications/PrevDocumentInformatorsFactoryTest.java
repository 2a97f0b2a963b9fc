/*
 * Checks that the factory finds the per-language backup XLIFF paths of a source through an equal
 * URL.
 */
package com.calrario.tm.api.specifications;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.calrario.common.locale.LocaleIANACodes.LANGUAGE_CODE;

import java.net.URL;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class PrevDocumentInformatorsFactoryTest {

	@Test
	public void findsTheMapByAnEqualUrlAndIgnoresANullMap() throws Exception {
		final PrevDocumentInformatorsFactory factory = new PrevDocumentInformatorsFactory();
		final Map<LANGUAGE_CODE, String> paths = Collections.singletonMap(LANGUAGE_CODE.de_DE, "/prev/a.de_DE.xlf");
		factory.addFile(new URL("file:/in/a.xml"), paths);
		// Adding null for the same URL must not replace the map added before; assertSame then
		// proves the first map is still stored.
		factory.addFile(new URL("file:/in/a.xml"), null);
		assertSame(paths, factory.getBackupXliffPathPerLanguageMap(new URL("file:/in/a.xml")));
		assertNull(factory.getBackupXliffPathPerLanguageMap(new URL("file:/in/b.xml")));
	}
}
