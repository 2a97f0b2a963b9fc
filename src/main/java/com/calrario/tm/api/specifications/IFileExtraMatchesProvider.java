package com.calrario.tm.api.specifications;

import com.calrario.common.match.ExtractedMatch;

import java.util.List;

/**
 * Supplies extra matches for a single file, looked up by its name.
 */
public interface IFileExtraMatchesProvider {
	/**
	 * Returns all matches applicable to fileName.
	 *
	 * @param fileName
	 *            file name for which matches are requested
	 * @return list of matches
	 */
	List<ExtractedMatch> getMatches(String fileName);
}
