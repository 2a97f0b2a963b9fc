package com.calrario.tm.api.specifications;

import com.calrario.tm.api.XliffDecoratorException;

import org.w3c.dom.Document;

/**
 * Returns the decorated document, which callers should use in place of the argument.
 */
public interface IXtmXliffDecorator {
	/**
	 * Decorates the given XLIFF document with additional attributes
	 * @param xliffFileDocument The XLIFF document to decorate
	 * @return the decorated document
	 * @throws XliffDecoratorException if the decoration fails
	 */
	Document decorateXliff(Document xliffFileDocument) throws XliffDecoratorException;
}
