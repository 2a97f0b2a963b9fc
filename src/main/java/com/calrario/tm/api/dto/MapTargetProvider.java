/*
 * Provider from a file and target language pair to an output URL, held in a HashMap; lookups rely
 * on URLStringKey equality over both parts, and unmapped pairs give null.
 */
package com.calrario.tm.api.dto;

import com.calrario.tm.api.TmProcessingException;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class MapTargetProvider implements Provider<URLStringKey, URL> {

    private Map<URLStringKey, URL> map = new HashMap<URLStringKey, URL>();

    /*
     * (non-Javadoc)
     *
     * @see com.calrario.tm.api.dto.Provider#get(java.lang.Object)
     */
    @Override
    public URL get(final URLStringKey key) throws TmProcessingException {
        return this.map.get(key);
    }

    public void addMapping(final URLStringKey key, final URL value) {
        this.map.put(key, value);
    }

}
