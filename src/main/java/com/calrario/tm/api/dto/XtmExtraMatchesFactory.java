/*
 * Provider that yields an IFileExtraMatchesProvider for each key of type K.
 */
package com.calrario.tm.api.dto;

import com.calrario.tm.api.specifications.IFileExtraMatchesProvider;

public interface XtmExtraMatchesFactory<K> extends Provider<K, IFileExtraMatchesProvider> {

}
