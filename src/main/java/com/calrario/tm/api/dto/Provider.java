package com.calrario.tm.api.dto;

import com.calrario.tm.api.TmProcessingException;

public interface Provider<K, O> {

    /**
     * Get the output corresponding to the provided key
     * @param key the key to retrieve the output
     * @return the output object. May return null if no output is provided based on the given key
     * @throws TmProcessingException if occurred
     */
    O get(K key) throws TmProcessingException;
}
