/*
 * Part of the stand-in for the TM engine (see InMemoryXTMFacade), which is not part of this module:
 * the matching of XLIFF units against the in-memory translation memory, with plain rules, and the
 * metrics header that counts the result.
 */
package com.calrario.tm.standin;

import static com.calrario.tm.api.TmCommon.*;

import com.calrario.common.collections.Tuple;
import com.calrario.tm.api.dto.LanguageVariantsGroupsTO;
import com.calrario.tm.api.utils.LanguageVariantsUtils;
import com.calrario.tm.api.xml.xliff.metrics.Metrics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fills the targets of an XLIFF document from the memory and writes its metrics header.
 */
final class XliffMatcher {

	private static final String[] TOTAL = { MET_TEXT_UC, MET_TOTAL_WC, MET_TOTAL_CC };
	private static final String[] PUNCTUATION = { MET_PUNCTUATION_ONLY_TUC, MET_PUNCTUATION_ONLY_TU_WC, MET_PUNCTUATION_ONLY_TU_CC };
	private static final String[] NUMERIC = { MET_NUMERIC_ONLY_TUC, MET_NUMERIC_ONLY_TU_WC, MET_NUMERIC_ONLY_TU_CC };
	private static final String[] MEASUREMENT = { MET_MEASUREMENT_ONLY_TUC, MET_MEASUREMENT_ONLY_TU_WC, MET_MEASUREMENT_ONLY_TU_CC };
	private static final String[] ALPHANUMERIC = { MET_ALPHANUMERIC_ONLY_TUC, MET_ALPHANUMERIC_ONLY_TU_WC, MET_ALPHANUMERIC_ONLY_TU_CC };
	private static final String[] EXACT = { MET_EXACT_MATCHED_TUC, MET_EXACT_MATCHED_WC, MET_EXACT_MATCHED_CC };
	private static final String[] LEVERAGED = { MET_LEVERAGED_MATCHED_TUC, MET_LEVERAGED_MATCHED_WC, MET_LEVERAGED_MATCHED_CC };
	private static final String[] FUZZY = { MET_FUZZY_MATCHED_TUC, MET_FUZZY_MATCHED_WC, MET_FUZZY_MATCHED_CC };
	private static final String[] REPETITION = { MET_REPETITION_MATCHED_TUC, MET_REPETITION_MATCHED_WC, MET_REPETITION_MATCHED_CC };
	private static final String[] REAL = { MET_REAL_TUC, MET_REAL_WC, MET_REAL_CC };
	private static final String[] DONE = { MET_UNITS_DONE, MET_WORDS_DONE, MET_CHARACTERS_DONE };
	private static final String[] BANDS = { MET_FUZZY_MATCHED_CATEGORY1, MET_FUZZY_MATCHED_CATEGORY2, MET_FUZZY_MATCHED_CATEGORY3 };
	private static final String CATEGORY = "|";
	private static final String TRANSLATED = "translated";

	private XliffMatcher() {
	}

	/**
	 * The memory entries that may serve a document: those of the given customers, approved ones
	 * only when asked, whose languages fit, and, when reverse matching is allowed, those that fit
	 * the other way round.
	 */
	static List<MemoryEntry> candidates(final List<MemoryEntry> memory, final Collection<String> customers, final boolean onlyApproved,
			final String sourceLanguage, final String targetLanguage, final boolean allowVariant, final LanguageVariantsGroupsTO variants,
			final boolean allowReverse) {
		final Tuple<Boolean, Boolean> sides = LanguageVariantsUtils.isLanguageVariantAllowedForSourceAndTarget(allowVariant, sourceLanguage,
				targetLanguage, variants);
		final List<MemoryEntry> candidates = new ArrayList<MemoryEntry>();
		for (final MemoryEntry entry : memory) {
			if (!customers.contains(entry.customer) || onlyApproved && !entry.approved) {
				continue;
			}
			if (fits(entry.sourceLanguage, sourceLanguage, sides.getFirst()) && fits(entry.targetLanguage, targetLanguage, sides.getSecond())) {
				candidates.add(entry);
			} else if (allowReverse && fits(entry.targetLanguage, sourceLanguage, sides.getFirst())
					&& fits(entry.sourceLanguage, targetLanguage, sides.getSecond())) {
				candidates.add(entry.reversed());
			}
		}
		return candidates;
	}

	private static boolean fits(final String language, final String wanted, final boolean variants) {
		return language != null && (language.equals(wanted) || variants && language.split("_")[0].equals(wanted.split("_")[0]));
	}

	/**
	 * The targets of a previous version of an XLIFF document, by their source.
	 */
	static Map<String, String> previousTargets(final Document previous) {
		final Map<String, String> targets = new HashMap<String, String>();
		for (final Element unit : elements(previous.getElementsByTagName("trans-unit"))) {
			final String target = text(child(unit, "target"));
			if (target != null && !target.isEmpty()) {
				targets.put(text(child(unit, "source")), target);
			}
		}
		return targets;
	}

	/**
	 * Matches every trans-unit of the document, fills the targets that are missing or empty, writes
	 * the fuzzy matches as alt-trans and writes the metrics header anew.
	 */
	static void match(final Document xliff, final String sourceLanguage, final String targetLanguage, final List<MemoryEntry> candidates,
			final Map<String, String> previous, final boolean ice) {
		final Map<String, Integer> counts = zeroCounts();
		final List<String> earlier = new ArrayList<String>();
		String before = "";
		for (final Element unit : elements(xliff.getElementsByTagName("trans-unit"))) {
			final String source = text(child(unit, "source"));
			final int words = words(source);
			final int characters = source.replaceAll("\\s", "").length();
			add(counts, TOTAL, null, words, characters);
			counts.put(MET_WHITE_SPACE_CC, counts.get(MET_WHITE_SPACE_CC) + source.replaceAll("\\S", "").length());
			counts.put(MET_PUNCTUATION_CC, counts.get(MET_PUNCTUATION_CC) + source.replaceAll("[^\\p{P}]", "").length());
			for (final Element alternative : children(unit, "alt-trans")) {
				unit.removeChild(alternative);
			}
			final String[] nonTranslatable = nonTranslatable(source);
			String target = null;
			String state = TRANSLATED;
			String qualifier = null;
			if (nonTranslatable != null) {
				unit.setAttribute("translate", "no");
				target = source;
				state = "final";
				add(counts, nonTranslatable, null, words, characters);
			} else {
				add(counts, REAL, null, words, characters);
				final MemoryEntry exact = exact(candidates, source, null);
				final MemoryEntry inContext = ice ? exact(candidates, source, before) : null;
				if (previous.containsKey(source)) {
					target = previous.get(source);
					qualifier = "leveraged-inherited";
					add(counts, LEVERAGED, null, words, characters);
				} else if (inContext != null) {
					target = inContext.target;
					qualifier = "leveraged-tm";
					add(counts, LEVERAGED, null, words, characters);
				} else if (exact != null) {
					target = exact.target;
					qualifier = "exact-match";
					add(counts, EXACT, null, words, characters);
				} else if (earlier.contains(source)) {
					add(counts, REPETITION, null, words, characters);
				} else {
					fuzzy(unit, source, candidates, earlier, sourceLanguage, targetLanguage, counts, words, characters);
				}
			}
			Element targetElement = child(unit, "target");
			if (target != null && (targetElement == null || targetElement.getTextContent().isEmpty())) {
				if (targetElement == null) {
					targetElement = element(xliff, "target");
					unit.insertBefore(targetElement, child(unit, "source").getNextSibling());
				}
				targetElement.setTextContent(target);
				targetElement.setAttribute("state", state);
				if (qualifier != null) {
					targetElement.setAttribute("state-qualifier", qualifier);
				}
			}
			if (targetElement != null && !targetElement.getTextContent().isEmpty()
					&& (TRANSLATED.equals(targetElement.getAttribute("state")) || "final".equals(targetElement.getAttribute("state")))) {
				add(counts, DONE, null, words, characters);
			}
			earlier.add(source);
			before = source;
		}
		writeMetrics(xliff, counts);
	}

	/**
	 * The best memory entry scoring 75-99 becomes an alt-trans and a fuzzy match; failing that, the
	 * best earlier unit of the file scoring 75-99 makes a fuzzy repetition.
	 */
	private static void fuzzy(final Element unit, final String source, final List<MemoryEntry> candidates, final List<String> earlier,
			final String sourceLanguage, final String targetLanguage, final Map<String, Integer> counts, final int words, final int characters) {
		MemoryEntry best = null;
		int bestScore = 0;
		for (final MemoryEntry candidate : candidates) {
			final int score = score(source, candidate.source);
			if (score > bestScore) {
				best = candidate;
				bestScore = score;
			}
		}
		if (bestScore >= 75) {
			final Document xliff = unit.getOwnerDocument();
			final Element alternative = element(xliff, "alt-trans");
			alternative.setAttribute("match-quality", String.valueOf(bestScore));
			alternative.setAttribute("origin", best.origin);
			alternative.appendChild(text(element(xliff, "source"), sourceLanguage, best.source));
			alternative.appendChild(text(element(xliff, "target"), targetLanguage, best.target));
			unit.appendChild(alternative);
			add(counts, FUZZY, band(bestScore), words, characters);
			return;
		}
		int repetition = 0;
		for (final String other : earlier) {
			repetition = Math.max(repetition, score(source, other));
		}
		if (repetition >= 75) {
			add(counts, REPETITION, band(repetition), words, characters);
		}
	}

	private static Element text(final Element element, final String language, final String text) {
		element.setAttributeNS(XMLConstants.XML_NS_URI, "xml:lang", language);
		element.setTextContent(text);
		return element;
	}

	/**
	 * The first candidate with the same source, and with the given context unless it is null.
	 */
	private static MemoryEntry exact(final List<MemoryEntry> candidates, final String source, final String context) {
		for (final MemoryEntry candidate : candidates) {
			if (candidate.source.equals(source) && (context == null || context.equals(candidate.context))) {
				return candidate;
			}
		}
		return null;
	}

	/**
	 * The counts of the category of a unit that is not to be translated, or null for one that is.
	 */
	private static String[] nonTranslatable(final String source) {
		if (!source.matches("(?s).*[\\p{L}\\p{N}].*")) {
			return PUNCTUATION;
		}
		if (source.matches("[\\p{N}\\s.,:/'+\\-%]+")) {
			return NUMERIC;
		}
		if (source.matches("[+\\-]?\\p{N}[\\p{N}.,]*\\s?(°\\p{L}?|\\p{L}{1,3})")) {
			return MEASUREMENT;
		}
		if (source.matches("\\S*\\p{L}\\S*") && source.matches("\\S*\\p{N}\\S*")) {
			return ALPHANUMERIC;
		}
		return null;
	}

	private static int words(final String text) {
		int words = 0;
		for (final String token : text.trim().split("\\s+")) {
			if (token.matches(".*[\\p{L}\\p{N}].*")) {
				words++;
			}
		}
		return words;
	}

	/**
	 * 100 times the share of the longer text that needs no edit, rounded down.
	 */
	private static int score(final String one, final String other) {
		final int longer = Math.max(one.length(), other.length());
		if (one.equals(other)) {
			return 100;
		}
		int[] previous = new int[other.length() + 1];
		for (int j = 0; j <= other.length(); j++) {
			previous[j] = j;
		}
		for (int i = 1; i <= one.length(); i++) {
			final int[] current = new int[other.length() + 1];
			current[0] = i;
			for (int j = 1; j <= other.length(); j++) {
				final int substitution = previous[j - 1] + (one.charAt(i - 1) == other.charAt(j - 1) ? 0 : 1);
				current[j] = Math.min(substitution, Math.min(previous[j], current[j - 1]) + 1);
			}
			previous = current;
		}
		return 100 * (longer - previous[other.length()]) / longer;
	}

	private static String band(final int score) {
		return score >= 95 ? BANDS[0] : score >= 85 ? BANDS[1] : BANDS[2];
	}

	private static Map<String, Integer> zeroCounts() {
		final Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
		for (final String key : new String[] { MET_TEXT_UC, MET_TOTAL_WC, MET_TOTAL_CC, MET_WHITE_SPACE_CC, MET_PUNCTUATION_CC,
				MET_TRANSLATABLE_INLINE }) {
			counts.put(key, 0);
		}
		for (final String[] keys : new String[][] { PUNCTUATION, NUMERIC, MEASUREMENT, ALPHANUMERIC, EXACT, LEVERAGED, REPETITION, REAL, DONE }) {
			for (final String key : keys) {
				counts.put(key, 0);
			}
		}
		for (final String band : BANDS) {
			for (final String key : FUZZY) {
				counts.put(key + CATEGORY + band, 0);
			}
			for (final String key : REPETITION) {
				counts.put(key + CATEGORY + band, 0);
			}
		}
		return counts;
	}

	private static void add(final Map<String, Integer> counts, final String[] keys, final String band, final int words, final int characters) {
		final String category = band == null ? "" : CATEGORY + band;
		final int[] values = { 1, words, characters };
		for (int i = 0; i < keys.length; i++) {
			counts.put(keys[i] + category, counts.get(keys[i] + category) + values[i]);
		}
	}

	/**
	 * Replaces the metrics header of the document with one count element per count.
	 */
	private static void writeMetrics(final Document xliff, final Map<String, Integer> counts) {
		final Element header = (Element) xliff.getElementsByTagName("header").item(0);
		final NodeList old = header.getElementsByTagName(METRICS_PREFIX + "metrics");
		while (old.getLength() > 0) {
			old.item(0).getParentNode().removeChild(old.item(0));
		}
		final Element metrics = xliff.createElementNS(METRICSURI, METRICS_PREFIX + "metrics");
		metrics.setAttribute("version", VERSION_1);
		metrics.setAttribute(METRICS_DATE, Metrics.getDateForMetrics());
		metrics.setAttribute(METRICS_PHASE, METRICS_INITIAL_PHASE);
		final Element group = xliff.createElementNS(METRICSURI, METRICS_PREFIX + METRICS_ONLY_COUNT_GROUP_ELEMENT);
		for (final Map.Entry<String, Integer> count : counts.entrySet()) {
			final String[] typeAndCategory = count.getKey().split("\\" + CATEGORY);
			final Element element = xliff.createElementNS(METRICSURI, METRICS_COUNT_ELEMENT);
			element.setAttribute(METRICS_TYPE, typeAndCategory[0]);
			if (typeAndCategory.length > 1) {
				element.setAttribute(METRICS_CATEGORY, typeAndCategory[1]);
			}
			element.setAttribute(METRICS_VALUE, String.valueOf(count.getValue()));
			group.appendChild(element);
		}
		metrics.appendChild(group);
		header.appendChild(metrics);
	}

	/**
	 * A new element in the namespace of the document's root, so that it fits documents read with
	 * or without namespaces.
	 */
	static Element element(final Document document, final String name) {
		return document.createElementNS(document.getDocumentElement().getNamespaceURI(), name);
	}

	static List<Element> elements(final NodeList nodes) {
		final List<Element> elements = new ArrayList<Element>();
		for (int i = 0; i < nodes.getLength(); i++) {
			elements.add((Element) nodes.item(i));
		}
		return elements;
	}

	/**
	 * The child elements of the given name, or all of them when the name is null.
	 */
	static List<Element> children(final Element parent, final String name) {
		final List<Element> children = new ArrayList<Element>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			final String childName = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
			if (child instanceof Element && (name == null || name.equals(childName))) {
				children.add((Element) child);
			}
		}
		return children;
	}

	static Element child(final Element parent, final String name) {
		final List<Element> children = parent == null ? new ArrayList<Element>() : children(parent, name);
		return children.isEmpty() ? null : children.get(0);
	}

	static String text(final Element element) {
		return element == null ? null : element.getTextContent();
	}
}
