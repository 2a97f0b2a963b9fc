/*
 * Part of the stand-in for the TM engine (see InMemoryXTMFacade), which is not part of this module:
 * one translation held in the in-memory translation memory.
 */
package com.calrario.tm.standin;

/**
 * A stored translation: who it belongs to, its languages and texts, whether it is approved, the
 * source of the unit before it where it was stored (its context) and where it comes from.
 */
final class MemoryEntry {

	final String customer;
	final String sourceLanguage;
	final String targetLanguage;
	final String source;
	final String target;
	final boolean approved;
	final String context;
	final String origin;

	MemoryEntry(final String customer, final String sourceLanguage, final String targetLanguage, final String source, final String target,
			final boolean approved, final String context, final String origin) {
		this.customer = customer;
		this.sourceLanguage = sourceLanguage;
		this.targetLanguage = targetLanguage;
		this.source = source;
		this.target = target;
		this.approved = approved;
		this.context = context;
		this.origin = origin;
	}

	/**
	 * The same translation read the other way round. Its context is in the other language, so the
	 * reversed entry has none.
	 */
	MemoryEntry reversed() {
		return new MemoryEntry(this.customer, this.targetLanguage, this.sourceLanguage, this.target, this.source, this.approved, null,
				this.origin);
	}
}
