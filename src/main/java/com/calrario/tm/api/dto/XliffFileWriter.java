/*
 * Opens a UTF-8 Writer onto the file registered for a URLStringKey, so each key's output goes to
 * its own file.
 */
package com.calrario.tm.api.dto;

import com.calrario.common.XTMLogger;
import com.calrario.tm.api.TmProcessingException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class XliffFileWriter implements XtmWriterFactory<URLStringKey> {

	private static XTMLogger logger = new XTMLogger(XliffFileWriter.class);
	
	/**
	 * addMapping must run for a key before get, and a repeated key replaces the earlier file.
	 */
	private Map<URLStringKey, File> files = new HashMap<URLStringKey, File>();
	
	@Override
	public Writer get(URLStringKey key) throws TmProcessingException {
		try {
			// Each call opens a new stream that overwrites the file, and the caller owns the
			// returned Writer and must close it.
			FileOutputStream fos = new FileOutputStream(files.get(key));
			logger.info("**T** getting the writer for "+files.get(key));
			return new OutputStreamWriter(fos, "UTF-8");
		} catch (FileNotFoundException e) {
			throw new TmProcessingException("Could not open the output stream.", e);
		} catch (UnsupportedEncodingException e) {
			throw new TmProcessingException("The UTF-8 encoding is not supported.", e);
		}
	}

	public void addMapping(URLStringKey key, File file) {
		files.put(key, file);
	}

}
