/*
 * Checks that the file and string providers parse XLIFF into a DOM document, hand back the same
 * instance on later calls, and report malformed input as TmProcessingException.
 */
package com.calrario.tm.api.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calrario.tm.api.TmProcessingException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

public class XliffDocumentProvidersTest {

	private static final String XLIFF = "<xliff version=\"1.2\"><file original=\"a.xml\"/></xliff>";

	@TempDir
	Path folder;

	@Test
	public void providersParseOnceAndHandBackTheSameDocument() throws Exception {
		final File file = this.folder.resolve("a.xlf").toFile();
		Files.write(file.toPath(), XLIFF.getBytes(StandardCharsets.UTF_8));
		final XliffDocumentFromFileProvider fromFile = new XliffDocumentFromFileProvider(file);
		final Document document = fromFile.getXliffDocument();
		assertEquals("xliff", document.getDocumentElement().getNodeName());
		// Deleting the file before the second call shows the document is kept after the first
		// parse rather than read again; the same instance must come back.
		file.delete();
		assertSame(document, fromFile.getXliffDocument());

		final XliffDocumentFromStringProvider fromString = new XliffDocumentFromStringProvider(XLIFF);
		// Reading the original attribute of the first file element shows the string was really
		// parsed.
		assertEquals("a.xml", ((org.w3c.dom.Element) fromString.getXliffDocument().getElementsByTagName("file").item(0)).getAttribute("original"));
		assertSame(fromString.getXliffDocument(), fromString.getXliffDocument());
	}

	@Test
	public void malformedXmlGivesTmProcessingException() throws Exception {
		final File file = this.folder.resolve("bad.xlf").toFile();
		Files.write(file.toPath(), "<xliff><file>".getBytes(StandardCharsets.UTF_8));
		// Both inputs stop before their elements close, so parsing fails; the error must surface
		// as TmProcessingException rather than as a parser exception.
		assertThrows(TmProcessingException.class, () -> new XliffDocumentFromFileProvider(file).getXliffDocument());
		assertThrows(TmProcessingException.class, () -> new XliffDocumentFromStringProvider("<xliff").getXliffDocument());
	}
}
