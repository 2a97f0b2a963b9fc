/*
 * Holds the inputs and options for producing target files from one target xliff: the xliff path,
 * the skeleton file, the TM registry context, the XML and xliff output streams, listeners, flags
 * and optional settings. The constructors fix the xliff path, skeleton file and context, and these
 * cannot change afterwards. Every other value is set through setters after construction and is
 * read back unchanged by the matching getter. When no skeleton file is given, the main constructor
 * derives one from the xliff path, so every instance has a non-null sklFile.
 */
package com.calrario.tm.api.specifications;

import com.calrario.common.FileExtensionsUtils;
import com.calrario.common.cfg.IRegistryContext;
import com.calrario.tm.api.dto.Specification;
import com.calrario.tm.api.dto.TagManagerOptionsTo;
import com.calrario.tm.api.dto.XliffDocumentProvider;
import com.calrario.tmapi.PseudoTranslationSettings;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

public class ObtainTargetsSpec implements Specification {

    /**
     * Not set by any constructor, so it stays null until setSourceFile is called.
     */
    private File sourceFile;
    /**
     * Kept as an absolute path string rather than a File, and it is the base from which a missing
     * skeleton path is derived.
     */
    private final String targetXliff;
    /**
     * Final and never null once constructed: it is either the caller's file or one derived from
     * targetXliff.
     */
    private final File sklFile;
    private final IRegistryContext tmContext;
    /**
     * Either stream may be null, since the deprecated constructors pass null for the xliff stream;
     * both can be replaced later through their setters.
     */
    private OutputStream xmlOutputStream;
    private OutputStream xliffOutputStream;
    private IMergeListener mergeListener;
    private IXliffSegmentsListener xliffSegmentsListener;
    private boolean onlyRendering = false;
    private boolean isGeneratingTranslatableXliff = false;
    /**
     * Boxed and true by default, but the setter accepts null, so a caller that unboxes the
     * getter's result can hit a NullPointerException.
     */
    private Boolean storeEmbeddedTM = true;
    private XliffDocumentProvider xliffDocumentProvider;
    /**
     * Boxed with no default, so it is null until set and callers must tell "unset" apart from
     * false.
     */
    private Boolean shouldIncludeSkeleton;
    private List<File> customITSFiles;
    private List<String> workflowStepList;
    private TagManagerOptionsTo tagManagerOptionsTo;
    private PseudoTranslationSettings pseudoTranslationSettings;

    /**
     * Create specs for API.
     * @deprecated
     * @param targetXliff
     * @param xmlOutputStream
     * @param tmContext
     */
    @Deprecated
    public ObtainTargetsSpec(final String targetXliff, final OutputStream xmlOutputStream, final IRegistryContext tmContext) {
        // Delegates with a null xliff output stream, so only the XML stream is configured.
        this(targetXliff, xmlOutputStream, null, tmContext);
    }

    @Deprecated
    public ObtainTargetsSpec(final String targetXliff, final OutputStream xmlOutputStream, final OutputStream xliffOutputStream, final IRegistryContext tmContext) {
        // Wraps the path string in a File and passes a null skeleton, which makes the main
        // constructor derive the skeleton path.
        this(new File(targetXliff), null, xmlOutputStream, xliffOutputStream, tmContext);
    }

    /**
     * Create specs; when sklFile is null, the skeleton path is derived from the target xliff path.
     *
     * @param targetXliff
     * @param sklFile
     * @param xmlOutputStream - output stream where the target xml will be written.
     * @param xliffOutputStream - output stream where the xliff will be written.
     * @param tmContext
     */
    public ObtainTargetsSpec(final File targetXliff, final File sklFile, final OutputStream xmlOutputStream, final OutputStream xliffOutputStream, final IRegistryContext tmContext) {
        // File.getAbsolutePath resolves a relative path against the working directory at
        // construction time; a null targetXliff throws a NullPointerException here, before any
        // other field is set.
        this.targetXliff = targetXliff.getAbsolutePath();
        this.xmlOutputStream = xmlOutputStream;
        this.xliffOutputStream = xliffOutputStream;
        this.tmContext = tmContext;
        // A null sklFile selects the derived skeleton: FileExtensionsUtils.replaceExtension
        // receives the absolute xliff path and "skl", and the result names the skeleton file.
        if(sklFile == null) {
            this.sklFile = new File(FileExtensionsUtils.replaceExtension(this.targetXliff, "skl"));
        } else {
            this.sklFile = sklFile;
        }
    }

    @Override
    public boolean verify() {
        return false;
    }

    public File getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(File sourceFile) {
        this.sourceFile = sourceFile;
    }

    public String getTargetXliff() {
        return targetXliff;
    }

    public IRegistryContext getTmContext() {
        return tmContext;
    }

    public OutputStream getXmlOutputStream() {
        return xmlOutputStream;
    }

    public OutputStream getXliffOutputStream() {
        return xliffOutputStream;
    }

    public IMergeListener getMergeListener() {
        return mergeListener;
    }

    public void setMergeListener(IMergeListener mergeListener) {
        this.mergeListener = mergeListener;
    }

    public IXliffSegmentsListener getXliffSegmentsListener() {
        return xliffSegmentsListener;
    }

    public void setXliffSegmentsListener(IXliffSegmentsListener xliffSegmentsListener) {
        this.xliffSegmentsListener = xliffSegmentsListener;
    }

    public boolean isOnlyRendering() {
        return onlyRendering;
    }

    public void setOnlyRendering(boolean onlyRendering) {
        this.onlyRendering = onlyRendering;
    }

    public boolean isGeneratingTranslatableXliff() {
        return isGeneratingTranslatableXliff;
    }

    public void setGeneratingTranslatableXliff(boolean isGeneratingTranslatableXliff) {
        this.isGeneratingTranslatableXliff = isGeneratingTranslatableXliff;
    }

    public void setXliffDocumentProvider(XliffDocumentProvider xliffDocumentProvider) {
        this.xliffDocumentProvider = xliffDocumentProvider;
    }

    public XliffDocumentProvider getXliffDocumentProvider() {
        return xliffDocumentProvider;
    }

    public void setXmlOutputStream(OutputStream xmlOutputStream) {
        this.xmlOutputStream = xmlOutputStream;
    }

    public void setXliffOutputStream(OutputStream xliffOutputStream) {
        this.xliffOutputStream = xliffOutputStream;
    }

    /**
     * Returns the boxed value as stored, which may be null if setStoreEmbeddedTM(null) was called.
     */
    public Boolean isStoreEmbeddedTM() {
        return storeEmbeddedTM;
    }

    /**
     * Allows to configure if client needs embedded TM in target files. Default tm is true
     *
     * @param storeEmbeddedTM
     */
    public void setStoreEmbeddedTM(Boolean storeEmbeddedTM) {
        this.storeEmbeddedTM = storeEmbeddedTM;
    }

    public File getSklFile() {
        return sklFile;
    }

	public Boolean getShouldIncludeSkeleton() {
		return shouldIncludeSkeleton;
	}

	public void setShouldIncludeSkeleton(Boolean shouldIncludeSkeleton) {
		this.shouldIncludeSkeleton = shouldIncludeSkeleton;
	}

	public List<File> getCustomITSFiles() {
		return this.customITSFiles;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list are visible through
	 * getCustomITSFiles; the workflow step list setter behaves the same way.
	 */
	public void setCustomITSFiles(List<File> customITSFiles) {
		this.customITSFiles = customITSFiles;
	}

	public List<String> getWorkflowStepList() {
		return workflowStepList;
	}

	public void setWorkflowStepList(List<String> workflowStepList) {
		this.workflowStepList = workflowStepList;
	}

	public TagManagerOptionsTo getTagManagerOptionsTo() {
		return tagManagerOptionsTo;
	}

	public void setTagManagerOptionsTo(TagManagerOptionsTo tagManagerOptionsTo) {
		this.tagManagerOptionsTo = tagManagerOptionsTo;
	}

	/**
	 * @return object with settings of pseudo translation. 
	 */
	public PseudoTranslationSettings getPseudoTranslationSettings() {
		return pseudoTranslationSettings;
	}
	
	/**
	 * Set settings of pseudo translation.
	 * @param pseudoTranslationSettings
	 */
	public void setPseudoTranslationSettings(PseudoTranslationSettings pseudoTranslationSettings) {
		this.pseudoTranslationSettings = pseudoTranslationSettings;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order. StringBuilder.append prints unset fields as
		// "null", and streams, listeners and lists use their own toString.
		StringBuilder builder = new StringBuilder();
		builder.append("ObtainTargetsSpec [sourceFile=");
		builder.append(sourceFile);
		builder.append(", targetXliff=");
		builder.append(targetXliff);
		builder.append(", sklFile=");
		builder.append(sklFile);
		builder.append(", tmContext=");
		builder.append(tmContext);
		builder.append(", xmlOutputStream=");
		builder.append(xmlOutputStream);
		builder.append(", xliffOutputStream=");
		builder.append(xliffOutputStream);
		builder.append(", mergeListener=");
		builder.append(mergeListener);
		builder.append(", xliffSegmentsListener=");
		builder.append(xliffSegmentsListener);
		builder.append(", onlyRendering=");
		builder.append(onlyRendering);
		builder.append(", isGeneratingTranslatableXliff=");
		builder.append(isGeneratingTranslatableXliff);
		builder.append(", storeEmbeddedTM=");
		builder.append(storeEmbeddedTM);
		builder.append(", xliffDocumentProvider=");
		builder.append(xliffDocumentProvider);
		builder.append(", shouldIncludeSkeleton=");
		builder.append(shouldIncludeSkeleton);
		builder.append(", customITSFiles=");
		builder.append(customITSFiles);
		builder.append(", workflowStepList=");
		builder.append(workflowStepList);
		builder.append(", tagManagerOptionsTo=");
		builder.append(tagManagerOptionsTo);
		builder.append(", pseudoTranslationSettings=");
		builder.append(pseudoTranslationSettings);
		builder.append("]");
		return builder.toString();
	}
}
