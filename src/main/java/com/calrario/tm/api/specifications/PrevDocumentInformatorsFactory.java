package com.calrario.tm.api.specifications;

import com.google.common.collect.Maps;
import com.calrario.common.XTMLogger;
import com.calrario.common.exception.ExceptionUtil;
import com.calrario.common.locale.LocaleIANACodes;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

/**
 * Keeps, per input XML file, the map of backup xliff paths per language.
 *
 */
public class PrevDocumentInformatorsFactory {
	
	/**
	 * Keys are URIs rather than URLs because URL.equals and hashCode can resolve host names, while
	 * URI compares the text. This is a plain HashMap without synchronization. A later addFile for
	 * the same file replaces the earlier map, which is kept by reference.
	 */
	private Map<URI, Map<LocaleIANACodes.LANGUAGE_CODE, String>> xmlFileToXliffPathPerLanguageMap = Maps.newHashMap();
	
	private static final XTMLogger LOGGER = new XTMLogger(PrevDocumentInformatorsFactory.class);
	
	/**
	 * Add entry: InputDataFileURL -> BackupTargetPerLanguageXliffMap.
	 * 
	 * @param xmlFileURL input source XML data file PATH URL.
	 * @param backupXliffPathPerLanguageMap map of paths to target-per-language xliff files.
	 */
	public void addFile(URL xmlFileURL, Map<LocaleIANACodes.LANGUAGE_CODE, String> backupXliffPathPerLanguageMap) {
		// A null map is ignored, so any earlier entry for the same file stays in place.
		if(backupXliffPathPerLanguageMap != null){
			try {
				xmlFileToXliffPathPerLanguageMap.put(xmlFileURL.toURI(), backupXliffPathPerLanguageMap);
			} catch (URISyntaxException e) {
				// A URL that cannot be converted to a URI is only logged, and nothing is stored.
				LOGGER.warn(ExceptionUtil.getStackTrace("Unable to put url to map for continuous project backup map.", e));
			}
		}
	}

	/**
	 * Locate BackupTargetPerLanguageXliffMap for requested InputDataFileURL.
	 * 
	 * @param xmlFileURL searchedPATH URL.
	 * @return map of paths to target-per-language xliff files.
	 */
	public Map<LocaleIANACodes.LANGUAGE_CODE, String> getBackupXliffPathPerLanguageMap(URL xmlFileURL) {
		// Returns null both when no entry exists and when the URL cannot be converted. A null URL
		// throws NullPointerException.
		Map<LocaleIANACodes.LANGUAGE_CODE, String> backupXliffPathPerLanguageMap = null;
		try {
			backupXliffPathPerLanguageMap = xmlFileToXliffPathPerLanguageMap.get(xmlFileURL.toURI());
		} catch (URISyntaxException e) {
			LOGGER.warn(ExceptionUtil.getStackTrace("Unable to put url to map for continuous project backup map.", e));
		}
		
		return backupXliffPathPerLanguageMap;
	}
	
	
}
