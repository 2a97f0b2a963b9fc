/*
 * Runs one analysis end to end from the command line: it may load a memory XLIFF into an in-memory
 * facade, analyses one XML source into one target language, prints the counts read back from the
 * written XLIFF, then rebuilds the translated XML. The XLIFF, skeleton and target files are all
 * named from the source path plus the target language. The steps must run in this order, because
 * the metrics and the target are read from the files that analyseFiles writes.
 */
import com.calrario.common.exception.ErrorTO;
import com.calrario.tm.api.dto.InputFile;
import com.calrario.tm.api.dto.SklFileWriterFactory;
import com.calrario.tm.api.dto.URLStringKey;
import com.calrario.tm.api.dto.XliffFileWriter;
import com.calrario.tm.api.dto.XmlInputFilesList;
import com.calrario.tm.api.specifications.AnalyseFilesSpecs;
import com.calrario.tm.api.specifications.AnalysisFilesSpecOptions;
import com.calrario.tm.api.specifications.AnalysisListenersWrapper;
import com.calrario.tm.api.specifications.IAnalysisListener;
import com.calrario.tm.api.specifications.InitializeDocumentSpec;
import com.calrario.tm.api.specifications.ObtainMetricsSpec;
import com.calrario.tm.api.specifications.ObtainTargetsSpec;
import com.calrario.tm.api.xml.xliff.metrics.IMetrics;
import com.calrario.tm.api.xml.xliff.metrics.Metrics;
import com.calrario.tm.standin.InMemoryXTMFacade;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;

/**
 * Analyses a source XML file against a translation memory, prints its counts and writes the target.
 * Usage: Example SOURCE.xml SOURCE_LANGUAGE TARGET_LANGUAGE [MEMORY.xlf]
 */
public class Example {

	/**
	 * args[0] to args[2] are read without a length check, so fewer than three arguments ends in an
	 * ArrayIndexOutOfBoundsException; args[1] is the source language and is only read when the
	 * spec is built.
	 */
	public static void main(final String[] args) throws Exception {
		final File source = new File(args[0]);
		final String target = args[2];
		final InMemoryXTMFacade facade = new InMemoryXTMFacade();
		// A fourth argument loads that XLIFF as memory under its file name before the analysis, so
		// its units can match the source; without it no memory is loaded here.
		if (args.length > 3) {
			final InitializeDocumentSpec memory = new InitializeDocumentSpec();
			memory.setCustomer("example");
			memory.setFileId(new File(args[3]).getName());
			memory.setXliffFile(new File(args[3]));
			facade.initializeDocument(memory);
		}

		final URL url = source.toURI().toURL();
		// One key of source URL and target language indexes both the XLIFF and the skeleton
		// writer, so each finds the file for this source and language.
		final URLStringKey key = new URLStringKey(url, target);
		// For example, docs/a.xml with target de_DE gives docs/a.xml.de_DE.xlf, and the skeleton
		// and target files below differ only in the last extension.
		final File xliff = new File(source.getPath() + "." + target + ".xlf");
		final XliffFileWriter xliffWriter = new XliffFileWriter();
		xliffWriter.addMapping(key, xliff);
		final SklFileWriterFactory sklWriter = new SklFileWriterFactory();
		sklWriter.addMapping(key, new File(source.getPath() + "." + target + ".skl"));
		final AnalyseFilesSpecs analysis = new AnalyseFilesSpecs(new XmlInputFilesList(Collections.singletonList(new InputFile(url, "xml")), args[1],
				Collections.singletonList(target)), xliffWriter, null, "example", null, null);
		analysis.setSklWriterFactory(sklWriter);
		final AnalysisFilesSpecOptions options = new AnalysisFilesSpecOptions();
		// The skeleton is kept out of the XLIFF and goes to the .skl file mapped above instead.
		options.setIncludeSkeletonInXLIFF(false);
		analysis.setSpecOptions(options);
		// The wrapper of no listener forwards nothing; these two events are printed here.
		analysis.setAnalysisListener(new AnalysisListenersWrapper((IAnalysisListener) null) {
			@Override
			public void onXliffFileSuccess(final String id, final URL file, final String language, final IMetrics metrics) {
				System.out.println("Analysed " + id + " into " + xliff);
			}

			@Override
			public void onXliffFileFailure(final URL file, final String language, final ErrorTO error) {
				System.out.println("Failed " + file + " for " + language + ": " + error.getMessage());
			}
		});
		facade.analyseFiles(analysis);

		// A list of one URL is passed, so the first entry holds this file's counts.
		final Metrics metrics = facade.obtainMetrics(new ObtainMetricsSpec(Collections.singletonList(xliff.toURI().toURL()))).get(0);
		System.out.println("units:       " + metrics.getTextUnitCount());
		System.out.println("words:       " + metrics.getTotalWordCount());
		System.out.println("exact:       " + metrics.getExactMatchedUnitCount());
		System.out.println("leveraged:   " + metrics.getLeveragedUnitCount());
		System.out.println("fuzzy:       " + metrics.getFuzzyMatchedUnitCount());
		// Repetitions are printed as one figure: the uncategorised count plus the C1, C2 and C3
		// counts.
		System.out.println("repetitions: " + (metrics.getRepetitionMatchedUnitCount() + metrics.getRepetitionMatchedUnitCountC1()
				+ metrics.getRepetitionMatchedUnitCountC2() + metrics.getRepetitionMatchedUnitCountC3()));
		System.out.println("not matched: " + metrics.getNotMatchedUnitCount());

		final File targetFile = new File(source.getPath() + "." + target + ".xml");
		try (OutputStream out = new FileOutputStream(targetFile)) {
			// With no skeleton file given, the spec derives it from the XLIFF name by swapping the
			// extension, a.xml.de_DE.xlf to a.xml.de_DE.skl, which is the file the skeleton writer
			// was mapped to; the try block closes the stream after the target is written.
			facade.obtainTargets(new ObtainTargetsSpec(xliff, null, out, null, null));
		}
		System.out.println("Target written to " + targetFile);
	}
}
