/*
 * Base for custom ITS selector links, each built with the next link of its chain.
 */
package com.calrario.tm.api.its;

import com.calrario.common.its.chain.ItsSelectorLink;

public abstract class CustomItsSelectorLink extends ItsSelectorLink {

	public CustomItsSelectorLink(CustomItsSelectorLink next) {
		super(next);
	}
}
