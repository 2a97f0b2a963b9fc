/*
 * Checks that the file-mapped writers and the stream-based writer factory encode text as UTF-8.
 * Each writer is closed by try-with-resources before its bytes are read back and decoded.
 */
package com.calrario.tm.api.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class WriterFactoriesTest {

	/**
	 * Holds characters outside ASCII, so a writer using another charset would produce different
	 * bytes and fail the comparison.
	 */
	private static final String TEXT = "Grüße, ½ €";

	@TempDir
	Path folder;

	@Test
	public void fileWritersWriteUtf8ToTheMappedFile() throws Exception {
		final URL url = new URL("file:/in/a.xml");
		final File xliff = this.folder.resolve("a.de.xlf").toFile();
		final XliffFileWriter xliffWriter = new XliffFileWriter();
		xliffWriter.addMapping(new URLStringKey(url, "de_DE"), xliff);
		// Looked up with a fresh key of equal values, not the instance used for the mapping.
		try (Writer writer = xliffWriter.get(new URLStringKey(new URL("file:/in/a.xml"), "de_DE"))) {
			writer.write(TEXT);
		}
		assertEquals(TEXT, new String(Files.readAllBytes(xliff.toPath()), StandardCharsets.UTF_8));

		final File tmx = this.folder.resolve("a.tmx").toFile();
		final XTMFileWriter tmWriter = new XTMFileWriter();
		tmWriter.addMapping(url, tmx);
		try (Writer writer = tmWriter.get(url)) {
			writer.write(TEXT);
		}
		assertEquals(TEXT, new String(Files.readAllBytes(tmx.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void defaultWriterFactoryWritesUtf8ToTheGivenStream() throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The function hands back the stream only for the key doc and null for any other key.
		final DefaultXtmWriterFactory<String> factory = new DefaultXtmWriterFactory<String>(key -> "doc".equals(key) ? out : null);
		try (Writer writer = factory.get("doc")) {
			writer.write(TEXT);
		}
		assertEquals(TEXT, new String(out.toByteArray(), StandardCharsets.UTF_8));
	}
}
