/*
 * Turns a list of input file URLs into an XML input file list. Each URL is paired with its last
 * extension, and the source and target languages are carried over unchanged.
 */
package com.calrario.tm.api.specifications;

import com.calrario.common.FileExtensionsUtils;
import com.calrario.tm.api.dto.InputFile;
import com.calrario.tm.api.dto.InputFilesList;
import com.calrario.tm.api.dto.XmlInputFilesList;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SpecificationsAPIUtils {
    public static XmlInputFilesList convert(final InputFilesList inputFilesList) {
        final List<InputFile> xmlInputFiles = new ArrayList<InputFile>();
        // The extension comes from URL.getFile(), which returns the path together with any query
        // string, so a query is also passed to the extension helper.
        for(final URL inputFile: inputFilesList.getInputFiles()) {
            final String extension = FileExtensionsUtils.obtainLastExtension(inputFile.getFile());
            xmlInputFiles.add(new InputFile(inputFile, extension));
        }
        return new XmlInputFilesList(xmlInputFiles, inputFilesList.getSourceLanguage(), inputFilesList.getTargetLanguages());
    }
}
