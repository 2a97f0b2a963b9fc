/*
 * Stand-in for the TM engine, the maker's implementation of XTMFacade, which is not part of this
 * module. It keeps the translation memory in memory and follows plain rules, so that every facade
 * job runs through this module's classes and computes its result from its input. Segmentation,
 * inline tags, machine translation and the other options of the real engine are not read.
 */
package com.calrario.tm.standin;

import static com.calrario.tm.standin.XliffMatcher.child;
import static com.calrario.tm.standin.XliffMatcher.children;
import static com.calrario.tm.standin.XliffMatcher.element;
import static com.calrario.tm.standin.XliffMatcher.elements;
import static com.calrario.tm.standin.XliffMatcher.text;

import com.calrario.common.exception.ErrorTO;
import com.calrario.common.its.chain.ItsSelectorLink;
import com.calrario.common.locale.LocaleIANACodes.LANGUAGE_CODE;
import com.calrario.common.match.ExtractedMatch;
import com.calrario.tm.api.TmCommon;
import com.calrario.tm.api.TmProcessingException;
import com.calrario.tm.api.XTMFacade;
import com.calrario.tm.api.dto.InputFile;
import com.calrario.tm.api.dto.URLStringKey;
import com.calrario.tm.api.its.DefaultItsPriority;
import com.calrario.tm.api.specifications.AnalyseFilesSpecs;
import com.calrario.tm.api.specifications.AnalysisFilesSpecOptions;
import com.calrario.tm.api.specifications.AnalysisListenersWrapper;
import com.calrario.tm.api.specifications.AuthoringSpec;
import com.calrario.tm.api.specifications.IFileExtraMatchesProvider;
import com.calrario.tm.api.specifications.IMergeListener;
import com.calrario.tm.api.specifications.IXliffSegmentsListener;
import com.calrario.tm.api.specifications.IXtmXliffDecorator;
import com.calrario.tm.api.specifications.InitializeDocumentSpec;
import com.calrario.tm.api.specifications.MatchXliffFileSpec;
import com.calrario.tm.api.specifications.ObtainMetricsSpec;
import com.calrario.tm.api.specifications.ObtainTargetsSpec;
import com.calrario.tm.api.xml.xliff.metrics.Metrics;

import java.io.File;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/**
 * XTMFacade over an in-memory translation memory, filled by initializeDocument.
 */
public class InMemoryXTMFacade implements XTMFacade {

	private static final String XLIFF_NS = "urn:oasis:names:tc:xliff:document:1.2";
	private static final String ITS_NS = "http://www.w3.org/2005/11/its";
	private static final String UNIT_INSTRUCTION = "tu";

	private final List<MemoryEntry> memory = new ArrayList<MemoryEntry>();

	public InMemoryXTMFacade() {
	}

	@Override
	public boolean initializeDocument(final InitializeDocumentSpec spec) throws TmProcessingException {
		final File xliffFile = spec.getXliffFile();
		if (xliffFile == null || !xliffFile.isFile()) {
			return false;
		}
		try {
			final Document xliff = parse(xliffFile.toURI().toString());
			for (final Element file : elements(xliff.getElementsByTagName("file"))) {
				String context = "";
				for (final Element unit : elements(file.getElementsByTagName("trans-unit"))) {
					final String source = text(child(unit, "source"));
					final String target = text(child(unit, "target"));
					if (target != null && !target.isEmpty()) {
						this.memory.add(new MemoryEntry(spec.getCustomer(), file.getAttribute("source-language"), file.getAttribute("target-language"),
								source, target, "yes".equals(unit.getAttribute("approved")), context, spec.getFileId()));
					}
					context = source;
				}
			}
			return true;
		} catch (final Exception e) {
			throw wrap(e);
		}
	}

	@Override
	public void analyseFiles(final AnalyseFilesSpecs spec) throws TmProcessingException {
		try {
			final AnalysisListenersWrapper listener = new AnalysisListenersWrapper(spec.getAnalysisListener());
			final String sourceLanguage = spec.getXmlInputFiles().getSourceLanguage();
			for (final InputFile inputFile : spec.getXmlInputFiles().getInputFiles()) {
				final URL url = inputFile.getXmlInputFileURL();
				listener.onFileStart(url);
				final Map<String, Document> analysed = new LinkedHashMap<String, Document>();
				for (final String language : spec.getXmlInputFiles().getTargetLanguages()) {
					try {
						analysed.put(language, analyse(spec, inputFile, language, listener));
					} catch (final Exception e) {
						listener.onXliffFileFailure(url, language, new ErrorTO(message(e)));
						if (spec.isThrowExceptionOnFirstFailure()) {
							throw wrap(e);
						}
					}
				}
				if (!analysed.isEmpty() && spec.getItsWriterFactory() != null) {
					write(checkIn(parse(url.toString()), sourceLanguage, spec.getCustomItsConfigFiles(), spec.getItsChainLinks(),
							spec.getDefaultItsPriority()), spec.getItsWriterFactory().get(url));
				}
				if (!analysed.isEmpty() && spec.getSourceTMWriterFactory() != null) {
					final Document tmx = tmx(sourceLanguage, analysed);
					listener.onTMDocumentReady(url, tmx);
					write(tmx, spec.getSourceTMWriterFactory().get(url));
					listener.onTMFileReady(url);
				}
				listener.onSourceFileFinish(url);
			}
			listener.onFinish();
		} catch (final Exception e) {
			throw wrap(e);
		}
	}

	/**
	 * Analyses one input file for one target language and returns its XLIFF as matched.
	 */
	private Document analyse(final AnalyseFilesSpecs spec, final InputFile inputFile, final String language, final AnalysisListenersWrapper listener)
			throws Exception {
		final URL url = inputFile.getXmlInputFileURL();
		final String sourceLanguage = spec.getXmlInputFiles().getSourceLanguage();
		final String name = fileName(url);
		final String documentId = name + "_" + language;
		final AnalysisFilesSpecOptions options = spec.getSpecOptions() == null ? new AnalysisFilesSpecOptions() : spec.getSpecOptions();
		final Document source = parse(url.toString());
		final List<Text> units = units(source, itsValues(source, spec.getCustomItsConfigFiles(), spec.getItsChainLinks(), spec.getDefaultItsPriority()));

		final Document xliff = builder().newDocument();
		final Element root = xliff.createElementNS(XLIFF_NS, "xliff");
		root.setAttribute("version", "1.2");
		xliff.appendChild(root);
		final Element file = element(xliff, "file");
		file.setAttribute("original", name);
		file.setAttribute("source-language", sourceLanguage);
		file.setAttribute("target-language", language);
		file.setAttribute("datatype", inputFile.getSourceFileExtension());
		root.appendChild(file);
		final Element header = element(xliff, "header");
		file.appendChild(header);
		final Element body = element(xliff, "body");
		file.appendChild(body);
		int id = 0;
		for (final Text unit : units) {
			final Element transUnit = element(xliff, "trans-unit");
			transUnit.setAttribute("id", String.valueOf(++id));
			final Element unitSource = element(xliff, "source");
			unitSource.setTextContent(unit.getData().trim());
			transUnit.appendChild(unitSource);
			body.appendChild(transUnit);
			final String data = unit.getData();
			final Node parent = unit.getParentNode();
			parent.insertBefore(source.createTextNode(data.substring(0, data.indexOf(data.trim()))), unit);
			parent.insertBefore(source.createProcessingInstruction(UNIT_INSTRUCTION, String.valueOf(id)), unit);
			parent.insertBefore(source.createTextNode(data.substring(data.indexOf(data.trim()) + data.trim().length())), unit);
			parent.removeChild(unit);
		}
		final String skeleton = serialize(source);
		final Element skl = element(xliff, "skl");
		header.appendChild(skl);
		if (options.isIncludeSkeletonInXLIFF()) {
			skl.appendChild(element(xliff, "internal-file")).setTextContent(skeleton);
		} else {
			final Element external = element(xliff, "external-file");
			external.setAttribute("href", name + ".skl");
			skl.appendChild(external);
		}

		final Set<String> customers = new HashSet<String>();
		customers.add(spec.getCustomer());
		if (spec.getMemoryCustomers() != null) {
			customers.addAll(spec.getMemoryCustomers());
		}
		final List<MemoryEntry> candidates = XliffMatcher.candidates(this.memory, customers, spec.isUseOnlyApprovedMemory(), sourceLanguage,
				language, options.isAllowVariantMatching(), options.getLanguageVariants(), options.isAllowReverseMatching());
		final IFileExtraMatchesProvider extraMatches = spec.getExtraMatchesProvider() == null ? null : spec.getExtraMatchesProvider().get(url);
		if (extraMatches != null && extraMatches.getMatches(name) != null) {
			for (final ExtractedMatch match : extraMatches.getMatches(name)) {
				if (language.equals(match.getTargetLanguage())) {
					candidates.add(new MemoryEntry(null, sourceLanguage, language, match.getSourceText(), match.getTargetText(), true, null, "extra"));
				}
			}
		}
		final List<String> noIce = options.getListOfLanguagesDisabledICEMatches();
		XliffMatcher.match(xliff, sourceLanguage, language, candidates, previousTargets(spec, url, language), noIce == null || !noIce.contains(language));

		final Metrics metrics = new Metrics();
		metrics.importValues(xliff);
		metrics.setDocumentID(documentId);
		listener.onXliffDocumentReady(documentId, url, language, metrics, xliff);
		Document decorated = xliff;
		if (spec.getXliffDecorators() != null) {
			for (final IXtmXliffDecorator decorator : spec.getXliffDecorators()) {
				decorated = decorator.decorateXliff(decorated);
			}
		}
		listener.onXliffDocumentDecorated(documentId, url, language, metrics, decorated);
		final URLStringKey key = new URLStringKey(url, language);
		write(decorated, spec.getXliffWriterFactory().get(key));
		if (spec.getSklWriterFactory() != null) {
			try (Writer writer = spec.getSklWriterFactory().get(key)) {
				writer.write(skeleton);
			}
		}
		if (spec.getTotalMetrics() != null) {
			final Metrics total = spec.getTotalMetrics().get(language);
			spec.getTotalMetrics().put(language, total == null ? metrics : total.add(metrics));
		}
		listener.onXliffFileSuccess(documentId, url, language, metrics);
		return xliff;
	}

	/**
	 * The targets of the previous XLIFF version for this file and language, by their source.
	 */
	private static Map<String, String> previousTargets(final AnalyseFilesSpecs spec, final URL url, final String language) throws Exception {
		URL previous = spec.getPreviousTargetProvider() == null ? null : spec.getPreviousTargetProvider().get(new URLStringKey(url, language));
		if (previous == null && spec.getPrevDocumentInformatorFactory() != null) {
			final Map<LANGUAGE_CODE, String> paths = spec.getPrevDocumentInformatorFactory().getBackupXliffPathPerLanguageMap(url);
			final String path = paths == null ? null : paths.get(LANGUAGE_CODE.valueOf(language));
			previous = path == null ? null : new File(path).toURI().toURL();
		}
		return previous == null ? Collections.<String, String>emptyMap() : XliffMatcher.previousTargets(parse(previous.toString()));
	}

	/**
	 * A TMX 1.4 document of the units of one file: the source, and each target that got filled.
	 */
	private static Document tmx(final String sourceLanguage, final Map<String, Document> analysed) throws Exception {
		final Document tmx = builder().newDocument();
		final Element root = tmx.createElementNS(null, "tmx");
		root.setAttribute("version", "1.4");
		tmx.appendChild(root);
		final Element header = tmx.createElementNS(null, "header");
		final String[] attributes = { "creationtool", InMemoryXTMFacade.class.getSimpleName(), "creationtoolversion", "1.0", "segtype", "block",
				"o-tmf", "xliff", "adminlang", "en", "srclang", sourceLanguage, "datatype", "xml" };
		for (int i = 0; i < attributes.length; i += 2) {
			header.setAttribute(attributes[i], attributes[i + 1]);
		}
		root.appendChild(header);
		final Element body = tmx.createElementNS(null, "body");
		root.appendChild(body);
		final List<Element> units = elements(analysed.values().iterator().next().getElementsByTagName("trans-unit"));
		for (int i = 0; i < units.size(); i++) {
			final Element tu = tmx.createElementNS(null, "tu");
			body.appendChild(tu);
			tu.appendChild(tuv(tmx, sourceLanguage, text(child(units.get(i), "source"))));
			for (final Map.Entry<String, Document> language : analysed.entrySet()) {
				final String target = text(child((Element) language.getValue().getElementsByTagName("trans-unit").item(i), "target"));
				if (target != null && !target.isEmpty()) {
					tu.appendChild(tuv(tmx, language.getKey(), target));
				}
			}
		}
		return tmx;
	}

	private static Element tuv(final Document tmx, final String language, final String text) {
		final Element tuv = tmx.createElementNS(null, "tuv");
		tuv.setAttributeNS(XMLConstants.XML_NS_URI, "xml:lang", language);
		tuv.appendChild(tmx.createElementNS(null, "seg")).setTextContent(text);
		return tuv;
	}

	@Override
	public void matchXliffFile(final MatchXliffFileSpec spec) throws TmProcessingException {
		try {
			Map<String, String> previous = Collections.emptyMap();
			if (spec.getLanguageToPrevXliffVersions() != null) {
				final String path = spec.getLanguageToPrevXliffVersions().get(LANGUAGE_CODE.valueOf(spec.getTargetLang()));
				if (path != null) {
					previous = XliffMatcher.previousTargets(parse(new File(path).toURI().toString()));
				}
			}
			final Set<String> customers = spec.getCustomers() == null ? Collections.<String>emptySet() : new HashSet<String>(spec.getCustomers());
			final List<MemoryEntry> candidates = XliffMatcher.candidates(this.memory, customers, spec.isUseOnlyApprovedMemory(), spec.getSourceLang(),
					spec.getTargetLang(), spec.isAllowVariantMatching(), spec.getLanguageVariants(), spec.isAllowReverseMatching());
			XliffMatcher.match(spec.getXliffFileDocument(), spec.getSourceLang(), spec.getTargetLang(), candidates, previous,
					!spec.isDisableICEMatching());
		} catch (final Exception e) {
			throw wrap(e);
		}
	}

	@Override
	public List<Metrics> obtainMetrics(final ObtainMetricsSpec spec) throws TmProcessingException {
		try {
			final List<Metrics> result = new ArrayList<Metrics>();
			for (final URL url : spec.getTargetXliffHeaders()) {
				final Document xliff = parse(url.toString());
				if (xliff.getElementsByTagName(TmCommon.METRICS_PREFIX + "metrics").getLength() == 0) {
					throw new TmProcessingException("No metrics header in " + url + ".");
				}
				final Metrics metrics = new Metrics();
				metrics.importValues(xliff);
				metrics.setLocale(((Element) xliff.getElementsByTagName("file").item(0)).getAttribute("target-language"));
				result.add(metrics);
			}
			return result;
		} catch (final Exception e) {
			throw wrap(e);
		}
	}

	@Override
	public void obtainTargets(final ObtainTargetsSpec spec) throws TmProcessingException {
		final IMergeListener listener = spec.getMergeListener();
		final String documentId = new File(spec.getTargetXliff()).getName();
		try {
			final Document xliff = spec.getXliffDocumentProvider() != null ? spec.getXliffDocumentProvider().getXliffDocument()
					: parse(new File(spec.getTargetXliff()).toURI().toString());
			if (spec.getXliffSegmentsListener() != null) {
				for (final Element file : elements(xliff.getElementsByTagName("file"))) {
					spec.getXliffSegmentsListener().fileStart();
					report(child(file, "body"), spec.getXliffSegmentsListener());
					spec.getXliffSegmentsListener().fileEnd();
				}
			}
			if (!spec.isOnlyRendering()) {
				final Map<String, String> texts = new HashMap<String, String>();
				for (final Element unit : elements(xliff.getElementsByTagName("trans-unit"))) {
					final String target = text(child(unit, "target"));
					texts.put(unit.getAttribute("id"), target == null || target.isEmpty() ? text(child(unit, "source")) : target);
				}
				final Document target = parseString(skeleton(xliff, spec.getSklFile()));
				for (final ProcessingInstruction instruction : instructions(target)) {
					instruction.getParentNode().replaceChild(target.createTextNode(texts.get(instruction.getData().trim())), instruction);
				}
				if (listener != null) {
					listener.onXmlDocumentReady(documentId, target);
				}
				transform(target, new StreamResult(spec.getXmlOutputStream()));
				spec.getXmlOutputStream().flush();
				if (listener != null) {
					listener.onXmlDocumentSerialized(documentId);
				}
			}
			if (spec.getXliffOutputStream() != null || spec.isOnlyRendering()) {
				final Document rendered = (Document) xliff.cloneNode(true);
				if (spec.getShouldIncludeSkeleton() != null) {
					final String skeleton = spec.getShouldIncludeSkeleton() ? skeleton(rendered, spec.getSklFile()) : null;
					for (final Element skl : elements(rendered.getElementsByTagName("skl"))) {
						skl.getParentNode().removeChild(skl);
					}
					if (skeleton != null) {
						final Element header = (Element) rendered.getElementsByTagName("header").item(0);
						final Element skl = (Element) header.insertBefore(element(rendered, "skl"), header.getFirstChild());
						skl.appendChild(element(rendered, "internal-file")).setTextContent(skeleton);
					}
				}
				if (listener != null) {
					listener.onXliffDocumentReady(documentId, rendered);
				}
				final OutputStream out = spec.getXliffOutputStream();
				transform(rendered, new StreamResult(out));
				out.flush();
				if (listener != null) {
					listener.onXliffDocumentSerialized(documentId);
				}
			}
		} catch (final Exception e) {
			if (listener != null) {
				listener.onFileFailure(documentId, new ErrorTO(message(e)));
			}
			throw wrap(e);
		}
	}

	/**
	 * The skeleton held in the XLIFF, or else the one in the skeleton file.
	 */
	private static String skeleton(final Document xliff, final File sklFile) throws Exception {
		final NodeList internal = xliff.getElementsByTagName("internal-file");
		return internal.getLength() > 0 ? internal.item(0).getTextContent()
				: new String(Files.readAllBytes(sklFile.toPath()), StandardCharsets.UTF_8);
	}

	private static List<ProcessingInstruction> instructions(final Node node) {
		final List<ProcessingInstruction> instructions = new ArrayList<ProcessingInstruction>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof ProcessingInstruction && UNIT_INSTRUCTION.equals(((ProcessingInstruction) child).getTarget())) {
				instructions.add((ProcessingInstruction) child);
			}
			instructions.addAll(instructions(child));
		}
		return instructions;
	}

	/**
	 * Reports the units of an XLIFF body, or group, in the order that the listener's interface
	 * gives.
	 */
	private static void report(final Element parent, final IXliffSegmentsListener listener) {
		for (final Element element : parent == null ? Collections.<Element>emptyList() : children(parent, null)) {
			if ("group".equals(element.getNodeName())) {
				report(element, listener);
				listener.groupSeparator();
			} else if ("trans-unit".equals(element.getNodeName())) {
				listener.unitStart();
				listener.unitIdRead(attribute(element, "id"));
				final String source = text(child(element, "source"));
				listener.unitSourceTextRead(source);
				final Map<String, List<String>> attributes = new LinkedHashMap<String, List<String>>();
				final NamedNodeMap nodes = element.getAttributes();
				for (int i = 0; i < nodes.getLength(); i++) {
					attributes.put(nodes.item(i).getNodeName(), Collections.singletonList(nodes.item(i).getNodeValue()));
				}
				listener.unitSourceTextReadWithAdditionalInfo(source, attributes);
				final Element target = child(element, "target");
				if (target != null) {
					listener.unitTargetTextRead(target.getTextContent());
				}
				listener.unitStatusRead(attribute(target, "state"), null, attribute(element, "approved"), attribute(target, "state-qualifier"), null);
				for (final Element note : children(element, "note")) {
					if (!note.getTextContent().trim().isEmpty()) {
						listener.unitCommentRead(null, attribute(note, "from"), null, null, note.getTextContent());
					}
				}
				for (final Element alternative : children(element, "alt-trans")) {
					final Element altSource = child(alternative, "source");
					final Element altTarget = child(alternative, "target");
					listener.unitAltTransRead(attribute(alternative, "match-quality"), attribute(alternative, "origin"), attribute(altSource, "xml:lang"),
							text(altSource), attribute(altTarget, "xml:lang"), text(altTarget), attribute(alternative, "tool-id"));
				}
				listener.unitEnd();
			}
		}
	}

	private static String attribute(final Element element, final String name) {
		return element != null && element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	@Override
	public Document checkInForAuthoring(final AuthoringSpec spec) throws TmProcessingException {
		verify(spec);
		try {
			return checkIn(spec.getDocument(), spec.getLocale(), spec.getCustomItsConfigFiles(), spec.getItsChainLinks(), spec.getDefaultItsPriority());
		} catch (final Exception e) {
			throw wrap(e);
		}
	}

	@Override
	public Document checkOutForAuthoring(final AuthoringSpec spec) throws TmProcessingException {
		verify(spec);
		try {
			final Document copy = (Document) spec.getDocument().cloneNode(true);
			for (final Element element : elements(copy.getElementsByTagName("*"))) {
				element.removeAttributeNS(ITS_NS, "translate");
			}
			copy.getDocumentElement().removeAttributeNS(ITS_NS, "version");
			copy.getDocumentElement().setAttributeNS(XMLConstants.XML_NS_URI, "xml:lang", spec.getLocale());
			return copy;
		} catch (final RuntimeException e) {
			throw wrap(e);
		}
	}

	private static void verify(final AuthoringSpec spec) throws TmProcessingException {
		if (!spec.verify()) {
			throw new TmProcessingException("The authoring specification is not complete.");
		}
	}

	/**
	 * A copy of the document where each element whose ITS translate value differs from its
	 * parent's carries its:translate, and the root declares ITS 2.0 and the locale.
	 */
	private static Document checkIn(final Document document, final String locale, final List<File> configFiles, final ItsSelectorLink chain,
			final DefaultItsPriority priority) throws Exception {
		final Document copy = (Document) document.cloneNode(true);
		final Map<Node, Boolean> its = itsValues(copy, configFiles, chain, priority);
		for (final Element element : elements(copy.getElementsByTagName("*"))) {
			if (!its.get(element).equals(its.get(element.getParentNode()))) {
				element.setAttributeNS(ITS_NS, "its:translate", its.get(element) ? "yes" : "no");
			}
		}
		final Element root = copy.getDocumentElement();
		root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:its", ITS_NS);
		root.setAttributeNS(ITS_NS, "its:version", "2.0");
		root.setAttributeNS(XMLConstants.XML_NS_URI, "xml:lang", locale);
		return copy;
	}

	/**
	 * Whether each element of the document is translatable by the ITS rules, the document itself
	 * standing for the root's parent, which is.
	 */
	private static Map<Node, Boolean> itsValues(final Document document, final List<File> configFiles, final ItsSelectorLink chain,
			final DefaultItsPriority priority) throws Exception {
		final Map<Node, Boolean> rules = new IdentityHashMap<Node, Boolean>();
		for (final File configFile : configFiles == null ? Collections.<File>emptyList() : configFiles) {
			for (final Element rule : elements(parse(configFile.toURI().toString()).getElementsByTagNameNS(ITS_NS, "translateRule"))) {
				final XPath xpath = XPathFactory.newInstance().newXPath();
				xpath.setNamespaceContext(new NamespaceContext() {
					@Override
					public String getNamespaceURI(final String prefix) {
						final String namespace = rule.lookupNamespaceURI(prefix);
						return namespace == null ? XMLConstants.NULL_NS_URI : namespace;
					}

					@Override
					public String getPrefix(final String namespace) {
						return null;
					}

					@Override
					public Iterator<String> getPrefixes(final String namespace) {
						return null;
					}
				});
				final NodeList selected = (NodeList) xpath.evaluate(rule.getAttribute("selector"), document, XPathConstants.NODESET);
				for (int i = 0; i < selected.getLength(); i++) {
					rules.put(selected.item(i), "yes".equals(rule.getAttribute("translate")));
				}
			}
		}
		final Map<Node, Boolean> values = new IdentityHashMap<Node, Boolean>();
		values.put(document, true);
		for (final Element element : elements(document.getElementsByTagName("*"))) {
			Boolean value;
			if (priority == DefaultItsPriority.NONE) {
				value = chain(chain, element);
			} else if (priority == DefaultItsPriority.LAST) {
				value = chain(chain, element);
				value = value != null ? value : defaults(element, rules);
			} else {
				value = defaults(element, rules);
				value = value != null ? value : chain(chain, element);
			}
			values.put(element, value != null ? value : values.get(element.getParentNode()));
		}
		return values;
	}

	private static Boolean defaults(final Element element, final Map<Node, Boolean> rules) {
		if (element.hasAttributeNS(ITS_NS, "translate")) {
			return "yes".equals(element.getAttributeNS(ITS_NS, "translate"));
		}
		if (element.hasAttribute("its:translate")) {
			return "yes".equals(element.getAttribute("its:translate"));
		}
		return rules.get(element);
	}

	private static Boolean chain(final ItsSelectorLink chain, final Element element) {
		for (ItsSelectorLink link = chain; link != null; link = link.getNext()) {
			final Boolean value = link.isTranslatable(element);
			if (value != null) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The non-blank text nodes of translatable elements, in document order.
	 */
	private static List<Text> units(final Node node, final Map<Node, Boolean> its) {
		final List<Text> units = new ArrayList<Text>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				units.addAll(units(child, its));
			} else if (child instanceof Text && its.get(node) && !((Text) child).getData().trim().isEmpty()) {
				units.add((Text) child);
			}
		}
		return units;
	}

	private static String fileName(final URL url) {
		final String path = url.getPath();
		return path.substring(path.lastIndexOf('/') + 1);
	}

	private static DocumentBuilder builder() throws Exception {
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder();
	}

	private static Document parse(final String uri) throws Exception {
		return builder().parse(uri);
	}

	private static Document parseString(final String xml) throws Exception {
		return builder().parse(new InputSource(new StringReader(xml)));
	}

	private static void transform(final Document document, final Result result) throws Exception {
		final Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.transform(new DOMSource(document), result);
	}

	private static String serialize(final Document document) throws Exception {
		final StringWriter writer = new StringWriter();
		transform(document, new StreamResult(writer));
		return writer.toString();
	}

	/**
	 * Writes the document as UTF-8 and closes the writer.
	 */
	private static void write(final Document document, final Writer writer) throws Exception {
		try (Writer out = writer) {
			transform(document, new StreamResult(out));
		}
	}

	private static String message(final Exception e) {
		return e.getMessage() != null ? e.getMessage() : e.toString();
	}

	private static TmProcessingException wrap(final Exception e) {
		return e instanceof TmProcessingException ? (TmProcessingException) e : new TmProcessingException(message(e), e);
	}
}
