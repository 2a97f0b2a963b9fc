/*
 * Carries an authoring request: the document, its locale, the context and any custom ITS config
 * files, plus an ITS chain and a default-priority setting that may be changed after construction.
 * verify() decides whether the combination is usable.
 */
package com.calrario.tm.api.specifications;

import com.calrario.common.cfg.IRegistryContext;
import com.calrario.common.locale.LocaleUtils;
import com.calrario.tm.api.dto.Specification;
import com.calrario.tm.api.its.CustomItsSelectorLink;
import com.calrario.tm.api.its.DefaultItsPriority;

import java.io.File;
import java.util.List;

import org.w3c.dom.Document;

public class AuthoringSpec implements Specification {

	private final Document document;
	private final String locale;
	private CustomItsSelectorLink itsChainLinks = null;
	/**
	 * Defaults to FIRST, so unless it is set to NONE, verify() requires a non-null tmContext.
	 */
	private DefaultItsPriority defaultItsPriority = DefaultItsPriority.FIRST;
	private final IRegistryContext tmContext;
	private final List<File> customItsConfigFiles;

	public AuthoringSpec(Document document, String locale, IRegistryContext tmContext, List<File> customItsConfigFiles) {
		this.document = document;
		this.locale = locale;
		this.tmContext = tmContext;
		this.customItsConfigFiles = customItsConfigFiles;
	}

	public CustomItsSelectorLink getItsChainLinks() {
		return itsChainLinks;
	}

	public DefaultItsPriority getDefaultItsPriority() {
		return defaultItsPriority;
	}

	public void setItsChainLinks(CustomItsSelectorLink itsChainLinks) {
		this.itsChainLinks = itsChainLinks;
	}

	public Document getDocument() {
		return document;
	}

	public void setDefaultItsPriority(DefaultItsPriority defaultItsPriority) {
		this.defaultItsPriority = defaultItsPriority;
	}

	public String getLocale() {
		return locale;
	}

	/**
	 * Checks run in order: the locale must be a valid IANA code and the document non-null, then
	 * the priority decides what else is needed. Priority NONE with no chain links fails even with
	 * a valid locale and document, and FIRST with a null tmContext also fails. Once result is
	 * false, no later check sets it back to true.
	 */
	@Override
	public boolean verify() {
		boolean result = LocaleUtils.isValidIANACode(locale);

		if (result && document == null) {
			result = false;
		}

		boolean noDefault = this.defaultItsPriority == DefaultItsPriority.NONE;

		if (result && noDefault && this.itsChainLinks == null) {
			result = false;
		}

		if (result && !noDefault && this.tmContext == null) {
			result = false;
		}

		return result;
	}

	public IRegistryContext getTmContext() {
		return tmContext;
	}

	public List<File> getCustomItsConfigFiles() {
		return customItsConfigFiles;
	}
}
