/*
 * Provider that yields a Writer per key; XliffFileWriter implements it.
 */
package com.calrario.tm.api.dto;

import java.io.Writer;

public interface XtmWriterFactory<K> extends Provider<K, Writer> {

}
