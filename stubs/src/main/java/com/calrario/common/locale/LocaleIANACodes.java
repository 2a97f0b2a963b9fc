/*
 * Stand-in for the maker's com.calrario.common.locale.LocaleIANACodes, which is not part of this
 * module: a short list of language codes, with the members that this module calls.
 */
package com.calrario.common.locale;

/**
 * Holds the language codes known to the TM module.
 */
public class LocaleIANACodes {

	/**
	 * Language codes, named by language and country joined with an underscore.
	 */
	public enum LANGUAGE_CODE {
		ar_AE, ar_EG, ar_SA, de_AT, de_CH, de_DE, en_AU, en_GB, en_US, es_AR, es_ES, es_MX, fr_BE, fr_CA, fr_FR, it_CH, it_IT, ja_JP,
		nl_NL, pl_PL, pt_BR, pt_PT, sv_SE;

		/**
		 * Returns the code in its underscored form, such as "en_US".
		 */
		public String getUnderscoredCode() {
			return name();
		}
	}
}
