/*
 * Mutable parameter holder for initializing a document: the context, customer, file id, file
 * groups, and the XLIFF and source files. Every field starts null and changes only through its
 * setter, with no checks. It does not implement Specification, so it has no verify step.
 */
package com.calrario.tm.api.specifications;

import com.calrario.common.cfg.IRegistryContext;

import java.io.File;
import java.util.List;

public class InitializeDocumentSpec {

	private IRegistryContext tmContext;
	private String customer;
	private String fileId;
	/**
	 * Stored by reference, so later changes to the passed list show through the getter.
	 */
	private List<String> fileGroups;
	private File xliffFile;
	private File sourceFile;

	public IRegistryContext getTmContext() {
		return tmContext;
	}

	public void setTmContext(IRegistryContext tmContext) {
		this.tmContext = tmContext;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public List<String> getFileGroups() {
		return fileGroups;
	}

	public void setFileGroups(List<String> fileGroups) {
		this.fileGroups = fileGroups;
	}

	public File getXliffFile() {
		return xliffFile;
	}

	public void setXliffFile(File xliffFile) {
		this.xliffFile = xliffFile;
	}

	public File getSourceFile() {
		return sourceFile;
	}

	public void setSourceFile(File sourceFile) {
		this.sourceFile = sourceFile;
	}

}
