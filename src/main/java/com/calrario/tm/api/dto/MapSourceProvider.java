/*
 * Provider that maps each source URL to another URL through a HashMap filled by addMapping; get
 * returns null for unmapped keys, and a repeated key keeps only its last value.
 */
package com.calrario.tm.api.dto;

import com.calrario.tm.api.TmProcessingException;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class MapSourceProvider implements Provider<URL, URL> {

    private Map<URL, URL> map = new HashMap<URL, URL>();

    /*
     * (non-Javadoc)
     *
     * @see com.calrario.tm.api.dto.Provider#get(java.lang.Object)
     */
    @Override
    public URL get(final URL key) throws TmProcessingException {
        return this.map.get(key);
    }

    public void addMapping(final URL key, final URL value) {
        this.map.put(key, value);
    }

}
