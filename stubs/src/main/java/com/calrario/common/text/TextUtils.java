/*
 * Stand-in for the maker's com.calrario.common.text.TextUtils, which is not part of this module:
 * only the members that this module calls.
 */
package com.calrario.common.text;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Text helpers.
 */
public class TextUtils {

	/**
	 * Formats the date as an ISO 8601 basic date-time in the default zone, such as
	 * 20261217T183000Z. Metrics.getDateForMetrics shifts the date to UTC before it calls this.
	 */
	public static String getISODate(final Date date) {
		return new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'").format(date);
	}
}
