/*
 * Stand-in for the maker's com.calrario.common.locale.LocaleUtils, which is not part of this
 * module: only the members that this module calls.
 */
package com.calrario.common.locale;

import com.calrario.common.locale.LocaleIANACodes.LANGUAGE_CODE;

/**
 * Checks on language codes.
 */
public class LocaleUtils {

	/**
	 * True when the code is the hyphen form of a LANGUAGE_CODE, such as "en-US".
	 */
	public static boolean isValidIANACode(final String code) {
		if (code != null) {
			for (final LANGUAGE_CODE languageCode : LANGUAGE_CODE.values()) {
				if (languageCode.getUnderscoredCode().replace('_', '-').equals(code)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when another code shares the language part of this one, as en_GB does with en_US.
	 */
	public static boolean isVarianted(final LANGUAGE_CODE languageCode) {
		final String language = languagePart(languageCode);
		for (final LANGUAGE_CODE other : LANGUAGE_CODE.values()) {
			if (other != languageCode && languagePart(other).equals(language)) {
				return true;
			}
		}
		return false;
	}

	private static String languagePart(final LANGUAGE_CODE languageCode) {
		final String code = languageCode.getUnderscoredCode();
		final int underscore = code.indexOf('_');
		return underscore < 0 ? code : code.substring(0, underscore);
	}
}
