package com.calrario.tm.api.specifications;

import com.calrario.common.process.ProcessorException;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * By the method docs, events nest as fileStart, then each unit from unitStart to unitEnd,
 * groupSeparator at each group's end, and fileEnd. The unit reads arrive between unitStart and
 * unitEnd. Callers should not assume other orderings.
 */
public interface IXliffSegmentsListener {

	/**
	 * Invoked when start sub-file tag is found.
	 */
	void fileStart() throws ProcessorException;

	/**
	 * Invoked when start unit tag is found.
	 */
	void unitStart();

	/**
	 * Provides trans-unit id
	 *
	 * @param unitId
	 *            trans-unit id
	 */
	void unitIdRead(String unitId);

	/**
	 * Provides text from source tag
	 *
	 * @param sourceText
	 *            text from source
	 */
	void unitSourceTextRead(String sourceText);

	/**
	 * Provides text from target tag
	 *
	 * @param targetText
	 *            text from target
	 */
	void unitTargetTextRead(String targetText);

	/**
	 * If interface is implemented this method is expected to be invoked when
	 * the status has been found
	 *
	 * @param state
	 *            Extension attribute "state". Maybe null.
	 * @param subState
	 *            Extension attribute "subtype" for state translated, values
	 *            rejected, "translation required". Maybe null.
	 * @param approvalStatus
	 *            xTMEDI Approval status. Maybe null.
	 * @param matchType
	 *            xTMEDI match type. Maybe null.
	 * @param origin
	 *            xTMEDI origin. Maybe null.
	 */
	void unitStatusRead(String state, String subState, String approvalStatus, String matchType, String origin);

	/**
	 * If interface is implemented this method is expected to be invoked when
	 * the comment has been found. Any attribute may be null. If text is blank,
	 * this call is skipped.
	 */
	void unitCommentRead(Calendar createdDate, String creator, Calendar modifiedDate, String modifier, String commentText);

	/**
	 * If interface is implemented this method is expected to be invoked when an
	 * alt-trans is found
	 */
	void unitAltTransRead(String matchQuality, String origin, String sourceLang, String sourceText, String targetLang, String targetText,
			String toolId);

	/**
	 * Invoked at the end of trans-unit tag.
	 */
	void unitEnd();

	/**
	 * Invoked at the end of group tag, to separate trans-units of one group from others.
	 */
	void groupSeparator();

	/**
	 * Invoked at the end of sub-file tag.
	 */
	void fileEnd();

	/**
	 * This is a query the caller makes, not an event. It returns a value to the reader instead of
	 * receiving one.
	 */
	String getCurrentWorkflowStep();

	/**
	 *
	 * Invoked when all segment info is taken
	 *
	 * @param sourceText
	 *            segment itself
	 * @param additionalInfo
	 *            additional info, currently: trans units of trans unit, its
	 *            attributes.
	 */
	void unitSourceTextReadWithAdditionalInfo(String sourceText, Map<String, List<String>> additionalInfo);
}
