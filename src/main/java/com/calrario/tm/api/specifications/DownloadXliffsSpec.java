/*
 * Holds the target XLIFF URLs and the writer factory for them, both fixed at construction and
 * returned unchanged by the getters.
 */
package com.calrario.tm.api.specifications;

import com.calrario.tm.api.dto.Specification;
import com.calrario.tm.api.dto.XtmWriterFactory;

import java.net.URL;
import java.util.List;

public class DownloadXliffsSpec implements Specification {

    /**
     * Stored as passed; null is not rejected.
     */
    private List<URL> targetXliffs;

    private XtmWriterFactory<URL> writer;

    public DownloadXliffsSpec(List<URL> targetXliffs, XtmWriterFactory<URL> writer) {
        this.targetXliffs = targetXliffs;
        this.writer = writer;
    }

    public List<URL> getTargetXliffs() {
        return targetXliffs;
    }

    public XtmWriterFactory<URL> getWriter() {
        return writer;
    }

    @Override
    public boolean verify() {
        return false;
    }
}
