/*
 * Checks what a decorator that always throws does to an analysis into two languages. By default
 * each language is reported as failed and the run goes on; with throwExceptionOnFirstFailure, the
 * first failure ends the run with a TmProcessingException.
 */
package com.calrario.tm.standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calrario.tm.api.TmProcessingException;
import com.calrario.tm.api.XliffDecoratorException;
import com.calrario.tm.api.specifications.AnalyseFilesSpecs;
import com.calrario.tm.api.specifications.IXtmXliffDecorator;
import com.calrario.tm.api.specifications.RecordingAnalysisListener;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AnalysisFailureTest {

	@TempDir
	Path folder;

	@Test
	public void failingDecoratorIsReportedOrThrownOnFirstFailure() throws Exception {
		final File source = Fixtures.write(this.folder, "a.xml", "<doc><p>Hello.</p></doc>");
		final AnalyseFilesSpecs spec = Fixtures.analysis(source, "en_US", "de_DE", "fr_FR");
		final IXtmXliffDecorator decorator = xliff -> {
			throw new XliffDecoratorException("no decoration");
		};
		spec.setXliffDecorators(Collections.singletonList(decorator));
		final RecordingAnalysisListener listener = new RecordingAnalysisListener();
		spec.setAnalysisListener(listener);
		new InMemoryXTMFacade().analyseFiles(spec);
		// A failed language gets ready and then failure, with no decorated or success event; no TM
		// events follow, yet the source and the run still finish.
		assertEquals(Arrays.asList("fileStart a.xml", "xliffReady a.xml_de_DE de_DE", "xliffFailure a.xml de_DE no decoration",
				"xliffReady a.xml_fr_FR fr_FR", "xliffFailure a.xml fr_FR no decoration", "sourceFinish a.xml", "finish"), listener.events);

		listener.events.clear();
		spec.setThrowExceptionOnFirstFailure(true);
		// The same spec is reused with a fresh facade; the exception carries the decorator's
		// message, and no event follows the German failure.
		final TmProcessingException thrown = assertThrows(TmProcessingException.class, () -> new InMemoryXTMFacade().analyseFiles(spec));
		assertEquals("no decoration", thrown.getMessage());
		assertEquals(Arrays.asList("fileStart a.xml", "xliffReady a.xml_de_DE de_DE", "xliffFailure a.xml de_DE no decoration"), listener.events);
	}
}
