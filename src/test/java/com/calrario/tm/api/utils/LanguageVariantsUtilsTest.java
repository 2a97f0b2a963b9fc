/*
 * Checks which codes the English variants group holds, the case-sensitive lookup of a variant by
 * interface id, and when LanguageVariantsUtils lets a source or target language match by variant.
 */
package com.calrario.tm.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrario.common.collections.Tuple;
import com.calrario.common.locale.LocaleIANACodes.LANGUAGE_CODE;
import com.calrario.tm.api.dto.LanguageVariantEnum;
import com.calrario.tm.api.dto.LanguageVariantsGroup;
import com.calrario.tm.api.dto.LanguageVariantsGroupsTO;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class LanguageVariantsUtilsTest {

	/**
	 * Builds a group list that holds only the English group, shared by both checks of a language
	 * pair.
	 */
	private static LanguageVariantsGroupsTO english() {
		final LanguageVariantsGroupsTO groups = new LanguageVariantsGroupsTO();
		groups.setLanguageVariantsGroups(Arrays.asList(new LanguageVariantsGroup(LanguageVariantEnum.ENGLISH)));
		return groups;
	}

	@Test
	public void englishGroupHoldsEnglishCodesOnly() {
		final LanguageVariantsGroup group = new LanguageVariantsGroup(LanguageVariantEnum.ENGLISH);
		assertTrue(group.getLanguageCodesInVariant().contains(LANGUAGE_CODE.en_US));
		assertTrue(group.getLanguageCodesInVariant().contains(LANGUAGE_CODE.en_GB));
		for (final LANGUAGE_CODE code : group.getLanguageCodesInVariant()) {
			// Every code in the group must start with en_; the code's name is the failure message,
			// so a stray code is named.
			assertTrue(code.getUnderscoredCode().startsWith("en_"), code.name());
		}
		assertEquals(LanguageVariantEnum.PORTUGUESE, LanguageVariantEnum.findByInterfaceId("portuguese"));
		// The id is matched case-sensitively: the lower-case form finds the variant, the
		// upper-case one gives null.
		assertNull(LanguageVariantEnum.findByInterfaceId("PORTUGUESE"));
	}

	@Test
	public void variantsAreAllowedForPlainCodesAndGroupedVariantedCodes() {
		// With the first argument false, neither language is allowed, even though en_US is in the
		// English group.
		final Tuple<Boolean, Boolean> notAllowed = LanguageVariantsUtils.isLanguageVariantAllowedForSourceAndTarget(false, "en_US", "pl_PL",
				english());
		assertFalse(notAllowed.getFirst());
		assertFalse(notAllowed.getSecond());

		final Tuple<Boolean, Boolean> allowed = LanguageVariantsUtils.isLanguageVariantAllowedForSourceAndTarget(true, "en_US", "de_DE",
				english());
		assertTrue(allowed.getFirst());
		assertFalse(allowed.getSecond());

		// pl_PL passes with no group list at all, while en_GB fails against an empty group list.
		assertTrue(LanguageVariantsUtils.isLanguageVariantedOrInGroup(LANGUAGE_CODE.pl_PL, null));
		assertFalse(LanguageVariantsUtils.isLanguageVariantedOrInGroup(LANGUAGE_CODE.en_GB, new LanguageVariantsGroupsTO()));
	}
}
