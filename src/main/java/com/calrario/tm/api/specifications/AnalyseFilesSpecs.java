/*
 * Collects the inputs and collaborators of one analysis run. The constructors fix the XML input
 * files with their languages, the factory that opens an XLIFF Writer per URLStringKey, the
 * registry context, the customer, the custom ITS config files and the SRX rule providers;
 * everything else is filled afterward through setters. Nothing is checked or copied, so a setting
 * that is never set reads back as null or false, or as FIRST for the ITS priority, and verify
 * accepts every instance.
 */
package com.calrario.tm.api.specifications;

import com.calrario.common.cfg.IRegistryContext;
import com.calrario.common.text.segment.IExtensionAwareSRXRulesProvider;
import com.calrario.common.text.segment.ISRXRulesProvider;
import com.calrario.tm.api.dto.AutoNumbersConvertionOptions;
import com.calrario.tm.api.dto.AutoQuotConvertionOptions;
import com.calrario.tm.api.dto.InputFilesList;
import com.calrario.tm.api.dto.Provider;
import com.calrario.tm.api.dto.Specification;
import com.calrario.tm.api.dto.URLStringKey;
import com.calrario.tm.api.dto.XTMFileWriter;
import com.calrario.tm.api.dto.XmlInputFilesList;
import com.calrario.tm.api.dto.XtmExtraMatchesFactory;
import com.calrario.tm.api.dto.XtmWriterFactory;
import com.calrario.tm.api.its.CustomItsSelectorLink;
import com.calrario.tm.api.its.DefaultItsPriority;
import com.calrario.tm.api.xml.xliff.metrics.Metrics;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Specifications for the analysis of the documents.
 *
 */
public class AnalyseFilesSpecs implements Specification {

	private InputFilesList inputFiles;
	
	private XmlInputFilesList xmlInputFiles;
	
	/**
	 * Head of the custom ITS selector chain, null until setItsChainLinks; the priority beside it
	 * starts at FIRST and only setDefaultItsPriority changes it.
	 */
	private CustomItsSelectorLink itsChainLinks = null;
	private DefaultItsPriority defaultItsPriority = DefaultItsPriority.FIRST;
	/**
	 * Only the XLIFF writer factory comes from the constructors; the two XTMFileWriter fields and
	 * the skeleton writer factory stay null until their setters run.
	 */
	private XtmWriterFactory<URLStringKey> xliffWriterFactory;
	private XTMFileWriter sourceTMWriterFactory;
	private XTMFileWriter itsWriterFactory;
	
	/**
	 * Both providers yield URLs, the first keyed by URL and the second by URLStringKey, and both
	 * stay null unless set.
	 */
	private Provider<URL, URL> previousSourceProvider = null;
	private Provider<URLStringKey, URL> previousTargetProvider = null;
	/**
	 * Metrics keyed by string, null until setTotalMetrics; the caller's map is stored itself, so
	 * entries it adds later are visible through getTotalMetrics.
	 */
	private Map<String, Metrics> totalMetrics = null;
	private IRegistryContext tmContext;
	private String customer;
	private String project;
	/**
	 * memoryCustomers and tmSectionIds are lists stored as passed, null until set, and kept
	 * separate from the single customer fixed at construction.
	 */
	private List<String> memoryCustomers;
	private List<String> tmSectionIds;
	private IAnalysisListener analysisListener;
	private List<IXtmXliffDecorator> xliffDecorators;	
	private XtmExtraMatchesFactory<URL> extraMatchesProvider;
	/**
	 * Java defaults this flag to false, so it stays false unless
	 * setThrowExceptionOnFirstFailure(true) is called.
	 */
	private boolean throwExceptionOnFirstFailure;
	
	private boolean useOnlyApprovedMemory = false;
	private AutoNumbersConvertionOptions autoNumbersConvertionOptions;
	private AutoQuotConvertionOptions autoQuotConvertionOptions;
	/**
	 * These three are final and have no setters, so they keep the values handed to the constructor
	 * for the life of the object.
	 */
	private final List<File> customItsConfigFiles;
	private final ISRXRulesProvider srxRulesProvider;
	private final IExtensionAwareSRXRulesProvider customSrxRulesProvider;
	
	private XtmWriterFactory<URLStringKey> sklWriterFactory;
	
	private AnalysisFilesSpecOptions specOptions;
	
	private PrevDocumentInformatorsFactory prevDocumentInformatorFactory;

	/**
	 * Passes null as the custom SRX rules provider, so specs built this way return null from
	 * getCustomSrxRulesProvider.
	 */
	public AnalyseFilesSpecs(XmlInputFilesList xmlInputFiles, XtmWriterFactory<URLStringKey> xliffWriterFactory, IRegistryContext tmContext, String customer, List<File> customItsConfigFiles, ISRXRulesProvider srxRulesProvider) {
		this(xmlInputFiles, xliffWriterFactory, tmContext, customer, customItsConfigFiles, srxRulesProvider, null);
	}
	
	/**
	 * Stores each argument as given, with no null checks or copies, so a null passed here comes
	 * back as null from the matching getter.
	 */
	public AnalyseFilesSpecs(XmlInputFilesList xmlInputFiles, XtmWriterFactory<URLStringKey> xliffWriterFactory, IRegistryContext tmContext, String customer, List<File> customItsConfigFiles, ISRXRulesProvider srxRulesProvider, IExtensionAwareSRXRulesProvider customSrxRulesProvider) {
		this.xmlInputFiles = xmlInputFiles;
		this.xliffWriterFactory = xliffWriterFactory;
		this.tmContext = tmContext;
		this.customer = customer;
		this.customItsConfigFiles = customItsConfigFiles;
		this.srxRulesProvider = srxRulesProvider;
		this.customSrxRulesProvider = customSrxRulesProvider;
	}

	/**
	 * Returns true for every instance, whatever fields are set or left null.
	 */
	@Override
	public boolean verify() {
		return true;
	}
	
	public void setTotalMetrics(Map<String, Metrics> totalMetrics) {
		this.totalMetrics = totalMetrics;
	}

	public Map<String, Metrics> getTotalMetrics() {
		return totalMetrics;
	}

	public InputFilesList getInputFiles2() {
		return inputFiles;
	}
	
	public XmlInputFilesList getXmlInputFiles() {
		return xmlInputFiles;
	}
	
	public CustomItsSelectorLink getItsChainLinks() {
		return itsChainLinks;
	}

	public XtmWriterFactory<URLStringKey> getXliffWriterFactory() {
		return xliffWriterFactory;
	}

	public Provider<URL, URL> getPreviousSourceProvider() {
		return previousSourceProvider;
	}

	public Provider<URLStringKey, URL> getPreviousTargetProvider() {
		return previousTargetProvider;
	}

	public DefaultItsPriority getDefaultItsPriority() {
		return defaultItsPriority;
	}
	
	public IRegistryContext getTmContext() {
		return tmContext;
	}

	public void setItsChainLinks(CustomItsSelectorLink itsChainLinks) {
		this.itsChainLinks = itsChainLinks;
	}

	public void setDefaultItsPriority(DefaultItsPriority defaultItsPriority) {
		this.defaultItsPriority = defaultItsPriority;
	}

	public void setPreviousSourceProvider(
			Provider<URL, URL> previousSourceProvider) {
		this.previousSourceProvider = previousSourceProvider;
	}

	public void setPreviousTargetProvider(
			Provider<URLStringKey, URL> previousTargetProvider) {
		this.previousTargetProvider = previousTargetProvider;
	}
	
	public String getCustomer() {
		return customer;
	}

	public List<String> getMemoryCustomers() {
		return memoryCustomers;
	}

	public void setMemoryCustomers(List<String> memoryCustomers) {
		this.memoryCustomers = memoryCustomers;
	}

	public List<String> getTmSectionIds() {
		return tmSectionIds;
	}

	public void setTmSectionIds(List<String> tmSectionIds) {
		this.tmSectionIds = tmSectionIds;
	}

	public IAnalysisListener getAnalysisListener() {
		return analysisListener;
	}

	public void setAnalysisListener(IAnalysisListener analysisListener) {
		this.analysisListener = analysisListener;
	}  
	
	public XTMFileWriter getSourceTMWriterFactory() {
		return sourceTMWriterFactory;
	}

	/**
	 * The parameter is called a writer but fills sourceTMWriterFactory, the value
	 * getSourceTMWriterFactory returns.
	 */
	public void setSourceTMWriterFactory(XTMFileWriter sourceTMWriter) {
		this.sourceTMWriterFactory = sourceTMWriter;
	}

	public XTMFileWriter getItsWriterFactory() {
		return itsWriterFactory;
	}

	/**
	 * Likewise fills itsWriterFactory, which getItsWriterFactory returns.
	 */
	public void setItsWriterFactory(XTMFileWriter itsWriter) {
		this.itsWriterFactory = itsWriter;
	}

	public XtmExtraMatchesFactory<URL> getExtraMatchesProvider() {
		return extraMatchesProvider;
	}

	public void setExtraMatchesProvider(
			XtmExtraMatchesFactory<URL> extraMatchesProvider) {
		this.extraMatchesProvider = extraMatchesProvider;
	}

	public List<IXtmXliffDecorator> getXliffDecorators() {
		return xliffDecorators;
	}

	/**
	 * Keeps the list itself, so decorators the caller adds later also appear through
	 * getXliffDecorators.
	 */
	public void setXliffDecorators(List<IXtmXliffDecorator> xliffDecorators) {
		this.xliffDecorators = xliffDecorators;
	}

	public boolean isThrowExceptionOnFirstFailure() {
		return throwExceptionOnFirstFailure;
	}

	public void setThrowExceptionOnFirstFailure(boolean throwExceptionOnFirstFailure) {
		this.throwExceptionOnFirstFailure = throwExceptionOnFirstFailure;
	}
	
	public boolean isUseOnlyApprovedMemory() {
		return useOnlyApprovedMemory;
	}
	
	/**
	 * Starts false by its initializer, and only this setter changes it.
	 */
	public void setUseOnlyApprovedMemory(boolean useOnlyApprovedMemory) {
		this.useOnlyApprovedMemory = useOnlyApprovedMemory;
	}
	
	/**
	 * Returns the list given to the constructor; with no setter, only that list's own contents can
	 * change.
	 */
	public List<File> getCustomItsConfigFiles() {
		return customItsConfigFiles;
	}

	public AutoNumbersConvertionOptions getAutoNumbersConvertionOptions() {
		return autoNumbersConvertionOptions;
	}

	public void setAutoNumbersConvertionOptions(AutoNumbersConvertionOptions autoNumbersConvertionOptions) {
		this.autoNumbersConvertionOptions = autoNumbersConvertionOptions;
	}



	public AutoQuotConvertionOptions getAutoQuotConvertionOptions() {
		return autoQuotConvertionOptions;
	}



	public void setAutoQuotConvertionOptions(AutoQuotConvertionOptions autoQuotConvertionOptions) {
		this.autoQuotConvertionOptions = autoQuotConvertionOptions;
	}

	public ISRXRulesProvider getSrxRulesProvider() {
		return srxRulesProvider;
	}

	/**
	 * Null when the six-argument constructor built this object.
	 */
	public IExtensionAwareSRXRulesProvider getCustomSrxRulesProvider() {
		return customSrxRulesProvider;
	}

	public XtmWriterFactory<URLStringKey> getSklWriterFactory() {
		return sklWriterFactory;
	}

	/**
	 * Uses the same URLStringKey-to-Writer contract as the XLIFF writer factory, but stays null
	 * until this setter runs.
	 */
	public void setSklWriterFactory(XtmWriterFactory<URLStringKey> sklWriterFactory) {
		this.sklWriterFactory = sklWriterFactory;
	}
	
	public AnalysisFilesSpecOptions getSpecOptions() {
		return specOptions;
	}
	
	/**
	 * getSpecOptions returns null until this runs.
	 */
	public void setSpecOptions(AnalysisFilesSpecOptions specOptions) {
		this.specOptions = specOptions;
	}
	
	public PrevDocumentInformatorsFactory getPrevDocumentInformatorFactory() {
		return prevDocumentInformatorFactory;
	}

	public void setPrevDocumentInformatorFactory(
			PrevDocumentInformatorsFactory prevDocumentInformatorFactory) {
		this.prevDocumentInformatorFactory = prevDocumentInformatorFactory;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}
}
