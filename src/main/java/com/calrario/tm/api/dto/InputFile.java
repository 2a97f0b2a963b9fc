/*
 * Immutable pairing of an XML input file URL with the extension of its source file, both set once
 * in the constructor.
 */
package com.calrario.tm.api.dto;

import java.net.URL;

public class InputFile {

    private URL xmlInputFileURL;

    private String sourceFileExtension;

    public InputFile(final URL xmlInputFileURL, final String sourceFileExtension) {
        this.xmlInputFileURL = xmlInputFileURL;
        this.sourceFileExtension = sourceFileExtension;
    }

    public URL getXmlInputFileURL() {
        return this.xmlInputFileURL;
    }

    public String getSourceFileExtension() {
        return this.sourceFileExtension;
    }

}
