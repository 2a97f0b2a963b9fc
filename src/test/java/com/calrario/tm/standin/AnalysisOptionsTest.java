/*
 * Runs analyses with three spec options and checks the German XLIFF each one writes: a previous
 * translation supplied per source and language, matching across English variants, and a custom ITS
 * chain that alone decides what is translatable.
 */
package com.calrario.tm.standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.calrario.tm.api.dto.LanguageVariantEnum;
import com.calrario.tm.api.dto.LanguageVariantsGroup;
import com.calrario.tm.api.dto.LanguageVariantsGroupsTO;
import com.calrario.tm.api.dto.MapTargetProvider;
import com.calrario.tm.api.dto.URLStringKey;
import com.calrario.tm.api.its.CustomItsSelectorLink;
import com.calrario.tm.api.its.DefaultItsPriority;
import com.calrario.tm.api.specifications.AnalyseFilesSpecs;
import com.calrario.tm.api.specifications.AnalysisFilesSpecOptions;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AnalysisOptionsTest {

	@TempDir
	Path folder;

	@Test
	public void previousVersionFromMapTargetProviderIsLeveraged() throws Exception {
		// Only the second sentence appears in the previous version, so only that unit should be
		// filled.
		final File source = Fixtures.write(this.folder, "a.xml", "<doc><p>Good morning.</p><p>Good night.</p></doc>");
		final File previous = Fixtures.write(this.folder, "previous.xlf", Fixtures.xliff("en_US", "de_DE", "Good night.", "Gute Nacht."));
		final MapTargetProvider provider = new MapTargetProvider();
		provider.addMapping(new URLStringKey(source.toURI().toURL(), "de_DE"), previous.toURI().toURL());
		final AnalyseFilesSpecs spec = Fixtures.analysis(source, "en_US", "de_DE");
		spec.setPreviousTargetProvider(provider);
		// The facade has no memory loaded, so the target can only come from the previous version.
		new InMemoryXTMFacade().analyseFiles(spec);
		final Document xliff = Fixtures.document(Fixtures.output(source, "de_DE", "xlf"));
		assertNull(Fixtures.target(xliff, 0));
		assertEquals("Gute Nacht.", Fixtures.target(xliff, 1));
		// A unit taken from the previous version is qualified as leveraged-inherited, not as an
		// exact match.
		assertEquals("leveraged-inherited", ((Element) Fixtures.unit(xliff, 1).getElementsByTagName("target").item(0)).getAttribute("state-qualifier"));
	}

	@Test
	public void variantMatchingNeedsTheVariantInAGroup() throws Exception {
		// The memory is en_US to de_DE while the source is en_GB, so Your colour can only match
		// through a variant.
		final InMemoryXTMFacade facade = Fixtures.facade(this.folder,
				Fixtures.xliff("en_US", "de_DE", "Opening hours", "Öffnungszeiten", "Your colour", "Ihre Farbe"));
		final File source = Fixtures.write(this.folder, "a.xml", "<doc><p>Intro</p><p>Your colour</p></doc>");
		final AnalysisFilesSpecOptions options = new AnalysisFilesSpecOptions();
		options.setAllowVariantMatching(true);
		// Variant matching is on but no group is given, so en_GB finds no en_US match and unit 1
		// stays empty.
		options.setLanguageVariants(new LanguageVariantsGroupsTO());
		final AnalyseFilesSpecs spec = Fixtures.analysis(source, "en_GB", "de_DE");
		spec.setSpecOptions(options);
		facade.analyseFiles(spec);
		assertNull(Fixtures.target(Fixtures.document(Fixtures.output(source, "de_DE", "xlf")), 1));

		// The same options object is changed in place and the spec run again; with the English
		// group present, Your colour gets Ihre Farbe when the output is read again from the same
		// path.
		options.getLanguageVariants().setLanguageVariantsGroups(Arrays.asList(new LanguageVariantsGroup(LanguageVariantEnum.ENGLISH)));
		facade.analyseFiles(spec);
		assertEquals("Ihre Farbe", Fixtures.target(Fixtures.document(Fixtures.output(source, "de_DE", "xlf")), 1));
	}

	@Test
	public void chainAloneDecidesWithPriorityNone() throws Exception {
		// The code element holds text, and the last paragraph is marked by ITS not to be
		// translated.
		final File source = Fixtures.write(this.folder, "a.xml", "<doc xmlns:its=\"http://www.w3.org/2005/11/its\">"
				+ "<p>Run the tool.</p><code>make all</code><p its:translate=\"no\">Kept by the chain.</p></doc>");
		final AnalyseFilesSpecs spec = Fixtures.analysis(source, "en_US", "de_DE");
		// With priority NONE the ITS markup in the document is not applied, so the its:translate
		// no is ignored.
		spec.setDefaultItsPriority(DefaultItsPriority.NONE);
		spec.setItsChainLinks(new CustomItsSelectorLink(null) {
			@Override
			public Boolean isTranslatable(final Element element) {
				// FALSE excludes an element; null leaves it translatable, as the two paragraphs
				// show.
				return "code".equals(element.getNodeName()) ? Boolean.FALSE : null;
			}
		});
		new InMemoryXTMFacade().analyseFiles(spec);
		final Document xliff = Fixtures.document(Fixtures.output(source, "de_DE", "xlf"));
		// Two units remain, Run the tool. and Kept by the chain., because the code element is
		// excluded.
		assertEquals(2, xliff.getElementsByTagName("trans-unit").getLength());
		assertEquals("Kept by the chain.", Fixtures.unit(xliff, 1).getElementsByTagName("source").item(0).getTextContent());
	}
}
