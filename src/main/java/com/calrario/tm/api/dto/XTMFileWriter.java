/*
 * Opens UTF-8 writers on local files chosen by URL, using a map filled through addMapping; each
 * get opens a new FileOutputStream that the caller must close.
 */
package com.calrario.tm.api.dto;

import com.calrario.tm.api.TmProcessingException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Simple implementation of XtmWriterFactory
 */
public class XTMFileWriter implements XtmWriterFactory<URL> {

    private Map<URL, File> xtmFiles = new HashMap<URL, File>();

    @Override
    public Writer get(final URL key) throws TmProcessingException {
        try {
            // The stream is created without append, so opening it truncates an existing file; a
            // missing parent directory shows up as FileNotFoundException.
            final FileOutputStream fos = new FileOutputStream(this.xtmFiles.get(key));
            return new OutputStreamWriter(fos, "UTF-8");
        } catch (final FileNotFoundException e) {
            throw new TmProcessingException("Could not open the output stream.", e);
        } catch (final UnsupportedEncodingException e) {
            throw new TmProcessingException("The UTF-8 encoding is not supported.", e);
        }
    }

    public void addMapping(final URL key, final File file) {
        this.xtmFiles.put(key, file);
    }
}
