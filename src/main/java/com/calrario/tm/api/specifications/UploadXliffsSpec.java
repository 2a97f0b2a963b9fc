/*
 * Holds the target xliff URLs to upload together with the writer factory used for them, both fixed
 * at construction.
 */
package com.calrario.tm.api.specifications;

import com.calrario.tm.api.dto.Specification;
import com.calrario.tm.api.dto.XtmWriterFactory;

import java.net.URL;
import java.util.List;

public class UploadXliffsSpec implements Specification {

    private List<URL> targetXliffs;
    private XtmWriterFactory<URL> writer;

    /**
     * Both references are stored as given, with no copying or null checks.
     */
    public UploadXliffsSpec(List<URL> targetXliffs, XtmWriterFactory<URL> writer) {
        this.targetXliffs = targetXliffs;
        this.writer = writer;
    }

    public List<URL> getTargetXliffs() {
        return targetXliffs;
    }

    public XtmWriterFactory<URL> getWriter() {
        return this.writer;
    }

    @Override
    public boolean verify() {
        return false;
    }

}
