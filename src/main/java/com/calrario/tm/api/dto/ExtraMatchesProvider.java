/*
 * Map-backed lookup from a file URL to its extra-matches provider; callers register entries with
 * addMatches before they call get.
 */
package com.calrario.tm.api.dto;

import com.calrario.tm.api.TmProcessingException;
import com.calrario.tm.api.specifications.IFileExtraMatchesProvider;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Simple Implementation of XtmExtraMatchesFactory
 */
public class ExtraMatchesProvider implements XtmExtraMatchesFactory<URL> {

    private Map<URL, IFileExtraMatchesProvider> extraMatches = new HashMap<URL, IFileExtraMatchesProvider>();

    @Override
    public IFileExtraMatchesProvider get(final URL key) throws TmProcessingException {
        // Returns null for a URL that was never registered; a later addMatches for the same URL
        // replaces the earlier provider.
        return this.extraMatches.get(key);
    }

    public void addMatches(final URL key, final IFileExtraMatchesProvider extraMatchesProvider) {
        this.extraMatches.put(key, extraMatchesProvider);
    }
}
