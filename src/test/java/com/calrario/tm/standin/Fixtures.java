/*
 * Builds the files and specifications that the facade tests share. It writes UTF-8 files into a
 * temporary folder, builds translated XLIFF 1.2 text, and prepares a facade whose memory is loaded
 * from such an XLIFF under one customer. It also builds analysis specs whose outputs are written
 * beside the source. Tests usually call facade, then analysis, then output to find what
 * analyseFiles wrote, and then unit and target to read the result.
 */
package com.calrario.tm.standin;

import com.calrario.common.xml.XMLUtils;
import com.calrario.tm.api.dto.CustomRegistryContext;
import com.calrario.tm.api.dto.InputFile;
import com.calrario.tm.api.dto.SklFileWriterFactory;
import com.calrario.tm.api.dto.URLStringKey;
import com.calrario.tm.api.dto.XliffFileWriter;
import com.calrario.tm.api.dto.XmlInputFilesList;
import com.calrario.tm.api.specifications.AnalyseFilesSpecs;
import com.calrario.tm.api.specifications.InitializeDocumentSpec;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Files and specifications shared by the tests of the stand-in TM module.
 */
final class Fixtures {

	/**
	 * The memory is loaded under this customer, and the match and analysis specs name it too, so
	 * they can find that memory.
	 */
	static final String CUSTOMER = "acme";

	/**
	 * An empty anonymous context, passed wherever a specification requires one.
	 */
	static final CustomRegistryContext CONTEXT = new CustomRegistryContext() {
		private static final long serialVersionUID = 1L;
	};

	private Fixtures() {
	}

	/**
	 * Files.write with no options creates the file or truncates an existing one, so writing the
	 * same name twice leaves only the second content.
	 */
	static File write(final Path folder, final String name, final String content) throws Exception {
		final File file = folder.resolve(name).toFile();
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	static String read(final File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	static Document document(final File file) throws Exception {
		return XMLUtils.readDocumentFromFile(file, true);
	}

	/**
	 * A translated XLIFF of the given source and target texts, in pairs.
	 */
	static String xliff(final String sourceLanguage, final String targetLanguage, final String... sourcesAndTargets) {
		final StringBuilder units = new StringBuilder();
		// Reads the arguments two at a time as a source and its target, so an odd count throws
		// ArrayIndexOutOfBoundsException. Ids count from 1: the pair at index 0 gets id "1" and
		// the pair at index 2 gets id "2". The texts are not escaped, so they must already be
		// valid XML content.
		for (int i = 0; i < sourcesAndTargets.length; i += 2) {
			units.append("<trans-unit id=\"").append(i / 2 + 1).append("\"><source>").append(sourcesAndTargets[i]).append("</source><target>")
					.append(sourcesAndTargets[i + 1]).append("</target></trans-unit>");
		}
		// The header is left as an empty <header/> so that a test can put a metrics header in
		// place with a string replace.
		return "<xliff version=\"1.2\" xmlns=\"urn:oasis:names:tc:xliff:document:1.2\"><file original=\"m.xml\" source-language=\""
				+ sourceLanguage + "\" target-language=\"" + targetLanguage + "\" datatype=\"xml\"><header/><body>" + units
				+ "</body></file></xliff>";
	}

	/**
	 * The memory is written as memory.xlf in the given folder under file id "memory", so another
	 * file written with that name in the same folder replaces it.
	 */
	static InMemoryXTMFacade facade(final Path folder, final String memoryXliff) throws Exception {
		final InMemoryXTMFacade facade = new InMemoryXTMFacade();
		final InitializeDocumentSpec spec = new InitializeDocumentSpec();
		spec.setCustomer(CUSTOMER);
		spec.setFileId("memory");
		spec.setXliffFile(write(folder, "memory.xlf", memoryXliff));
		facade.initializeDocument(spec);
		return facade;
	}

	/**
	 * Analysis of one source file into {name}.{language}.xlf and .skl beside it.
	 */
	static AnalyseFilesSpecs analysis(final File source, final String sourceLanguage, final String... targetLanguages) throws Exception {
		// The same URL is paired with each target language as a key for both writers, so every
		// language gets its own XLIFF and skeleton file.
		final URL url = source.toURI().toURL();
		final XliffFileWriter xliffWriter = new XliffFileWriter();
		final SklFileWriterFactory sklWriter = new SklFileWriterFactory();
		for (final String language : targetLanguages) {
			xliffWriter.addMapping(new URLStringKey(url, language), output(source, language, "xlf"));
			sklWriter.addMapping(new URLStringKey(url, language), output(source, language, "skl"));
		}
		final AnalyseFilesSpecs spec = new AnalyseFilesSpecs(
				new XmlInputFilesList(Arrays.asList(new InputFile(url, "xml")), sourceLanguage, Arrays.asList(targetLanguages)), xliffWriter,
				CONTEXT, CUSTOMER, null, null);
		spec.setSklWriterFactory(sklWriter);
		return spec;
	}

	static File output(final File source, final String language, final String extension) {
		// For a.xml and de_DE with "xlf" the result is a.xml.de_DE.xlf in the same folder as
		// a.xml.
		return new File(source.getParentFile(), source.getName() + "." + language + "." + extension);
	}

	static Element unit(final Document xliff, final int index) {
		// The index counts trans-unit elements across the whole document in order, groups
		// included; an index past the end gives null.
		return (Element) xliff.getElementsByTagName("trans-unit").item(index);
	}

	static String target(final Document xliff, final int index) {
		// Only direct children of the unit are searched. The result is null when the unit has no
		// target, and "" when the target is empty.
		for (Node child = unit(xliff, index).getFirstChild(); child != null; child = child.getNextSibling()) {
			if ("target".equals(child.getNodeName())) {
				return child.getTextContent();
			}
		}
		return null;
	}
}
