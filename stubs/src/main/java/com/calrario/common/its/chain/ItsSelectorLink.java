/*
 * Stand-in for the maker's com.calrario.common.its.chain.ItsSelectorLink, which is not part of
 * this module: only the members that this module and the stand-in TM module call.
 */
package com.calrario.common.its.chain;

import org.w3c.dom.Element;

/**
 * One link of a chain of ITS translate rules. The TM module asks each link in turn, following
 * getNext, until one of them decides.
 */
public abstract class ItsSelectorLink {

	private final ItsSelectorLink next;

	public ItsSelectorLink(final ItsSelectorLink next) {
		this.next = next;
	}

	public ItsSelectorLink getNext() {
		return this.next;
	}

	/**
	 * @return TRUE or FALSE where this link decides for the element, null to leave it to the next
	 *         link
	 */
	public abstract Boolean isTranslatable(Element element);
}
