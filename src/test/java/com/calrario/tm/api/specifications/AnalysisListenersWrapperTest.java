/*
 * Checks that AnalysisListenersWrapper passes each event, in call order, to every listener it
 * wraps and passes over null entries, using recording listeners to compare the event sequences.
 */
package com.calrario.tm.api.specifications;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calrario.common.exception.ErrorTO;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class AnalysisListenersWrapperTest {

	@Test
	public void forwardsEveryEventToEachListenerAndSkipsNull() throws Exception {
		final RecordingAnalysisListener first = new RecordingAnalysisListener();
		final RecordingAnalysisListener second = new RecordingAnalysisListener();
		// The null between the two listeners must be skipped without a NullPointerException, and
		// both recorders must then hold the same list.
		final AnalysisListenersWrapper wrapper = new AnalysisListenersWrapper(Arrays.<IAnalysisListener>asList(first, null, second));
		final URL url = new URL("file:/in/a.xml");
		wrapper.onFileStart(url);
		wrapper.onXliffDocumentReady("a.xml_de_DE", url, "de_DE", null, null);
		wrapper.onXliffDocumentDecorated("a.xml_de_DE", url, "de_DE", null, null);
		wrapper.onXliffFileSuccess("a.xml_de_DE", url, "de_DE", null);
		wrapper.onXliffFileFailure(url, "fr_FR", new ErrorTO("broken"));
		wrapper.onTMDocumentReady(url, null);
		wrapper.onTMFileReady(url);
		wrapper.onSourceFileFinish(url);
		wrapper.onFinish();
		final List<String> expected = Arrays.asList("fileStart a.xml", "xliffReady a.xml_de_DE de_DE", "xliffDecorated a.xml_de_DE de_DE",
				"xliffSuccess a.xml_de_DE de_DE", "xliffFailure a.xml fr_FR broken", "tmReady a.xml", "tmFile a.xml", "sourceFinish a.xml",
				"finish");
		assertEquals(expected, first.events);
		assertEquals(expected, second.events);

		final RecordingAnalysisListener single = new RecordingAnalysisListener();
		new AnalysisListenersWrapper(single).onFinish();
		// The cast selects the single-listener constructor, since a bare null would be ambiguous
		// with the list constructor; a wrapped null must take onFinish without throwing.
		new AnalysisListenersWrapper((IAnalysisListener) null).onFinish();
		assertEquals(Arrays.asList("finish"), single.events);
	}
}
