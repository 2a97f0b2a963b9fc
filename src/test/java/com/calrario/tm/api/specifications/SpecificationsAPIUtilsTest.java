/*
 * Checks that convert turns a URL list into an XmlInputFilesList that keeps the file order and the
 * source and target languages, and gives each file its extension.
 */
package com.calrario.tm.api.specifications;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calrario.tm.api.dto.InputFilesList;
import com.calrario.tm.api.dto.XmlInputFilesList;

import java.net.URL;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class SpecificationsAPIUtilsTest {

	@Test
	public void convertKeepsOrderAndLanguagesAndTakesEachExtension() throws Exception {
		// The dot in the folder b.v2 must not count, so the extension comes from the file name:
		// html.
		final URL first = new URL("file:/docs/b.v2/page.html");
		final URL second = new URL("file:/docs/a.xml");
		final URL third = new URL("file:/docs/README");
		final XmlInputFilesList converted = SpecificationsAPIUtils
				.convert(new InputFilesList(Arrays.asList(first, second, third), "en_US", Arrays.asList("de_DE", "fr_FR")));
		assertEquals("en_US", converted.getSourceLanguage());
		assertEquals(Arrays.asList("de_DE", "fr_FR"), converted.getTargetLanguages());
		assertEquals(3, converted.getInputFiles().size());
		assertEquals(first, converted.getInputFiles().get(0).getXmlInputFileURL());
		assertEquals("html", converted.getInputFiles().get(0).getSourceFileExtension());
		assertEquals(second, converted.getInputFiles().get(1).getXmlInputFileURL());
		assertEquals("xml", converted.getInputFiles().get(1).getSourceFileExtension());
		// README has no dot, so its extension is the empty string, not null.
		assertEquals("", converted.getInputFiles().get(2).getSourceFileExtension());
	}
}
