/*
 * Provider that yields an OutputStream for each key of type K.
 */
package com.calrario.tm.api.dto;

import java.io.OutputStream;

public interface XtmOutputStreamFactory<K> extends Provider<K, OutputStream> {

}
