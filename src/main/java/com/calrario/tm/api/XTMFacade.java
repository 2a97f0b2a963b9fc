package com.calrario.tm.api;

import com.calrario.tm.api.specifications.AnalyseFilesSpecs;
import com.calrario.tm.api.specifications.AuthoringSpec;
import com.calrario.tm.api.specifications.InitializeDocumentSpec;
import com.calrario.tm.api.specifications.MatchXliffFileSpec;
import com.calrario.tm.api.specifications.ObtainMetricsSpec;
import com.calrario.tm.api.specifications.ObtainTargetsSpec;
import com.calrario.tm.api.xml.xliff.metrics.Metrics;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Entry points of the TM module. Every operation reports failure as TmProcessingException and
 * never as a different checked exception.
 */
public interface XTMFacade {

    /**
     * Perform the analyze of the files
     * 
     * @param analysePropertiesSpecs
     *            the analyze configuration DTO
     * @throws TmProcessingException
     *             on any error occurred during the analyze
     */
    void analyseFiles(AnalyseFilesSpecs analysePropertiesSpecs) throws TmProcessingException;

    /**
     * Match an XLIFF file using the given specification
     * @throws TmProcessingException 
     */
    void matchXliffFile(MatchXliffFileSpec matchXliffFileSpec) throws TmProcessingException;

    /**
     * Returns the metrics produced for the given specification. Failures while obtaining them are
     * thrown as TmProcessingException.
     */
    List<Metrics> obtainMetrics(ObtainMetricsSpec metricspec) throws TmProcessingException;

    /**
     * Returns nothing, so any output goes through the specification passed in.
     */
    void obtainTargets(ObtainTargetsSpec spec) throws TmProcessingException;
    
    /**
     * Check in for authoring and return the corresponding document as a DOM.
     *  
     * @param authoringSpec the specification parameters
     * @return the corresponding document in DOM
     * @throws TmProcessingException if occurred
     */
    Document checkInForAuthoring(AuthoringSpec authoringSpec) throws TmProcessingException;

    /**
     * Check out for document using the specification provided
     * 
     * @param authoringSpec the specification parameters to check out the document
     * @return the corresponding document in DOM
     * @throws TmProcessingException if occurred
     */
    Document checkOutForAuthoring(AuthoringSpec authoringSpec) throws TmProcessingException;
    
    /**
     * Initialize the document with provided the documents
     * 
     * @param spec the specification parameters
     * @return true if initialized and false otherwise
     * @throws TmProcessingException if occurred
     */
    boolean initializeDocument(InitializeDocumentSpec spec) throws TmProcessingException;
}
