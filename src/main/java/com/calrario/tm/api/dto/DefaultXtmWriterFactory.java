/*
 * Builds writers by asking a wrapped stream factory for the output stream of a key and wrapping
 * that stream in a UTF-8 OutputStreamWriter.
 */
package com.calrario.tm.api.dto;

import com.calrario.tm.api.TmProcessingException;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

public class DefaultXtmWriterFactory<K> implements XtmWriterFactory<K> {

    private XtmOutputStreamFactory<K> xosf;

    public DefaultXtmWriterFactory(final XtmOutputStreamFactory<K> xosf) {
        this.xosf = xosf;
    }

    @Override
    public Writer get(final K out) throws TmProcessingException {
        try {
            return new OutputStreamWriter(this.xosf.get(out), "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only satisfies the checked
            // exception of the constructor.
            throw new TmProcessingException("Failed to obtain an OutputStreamWriter.", e);
        }
    }

}
