/*
 * Decides, for a source and a target language, whether language variants apply. A language
 * qualifies when LocaleUtils does not report it as varianted, or when it appears in any group of
 * the supplied variant groups. String codes are converted to LANGUAGE_CODE constants first, and a
 * global switch can turn the check off entirely.
 */
package com.calrario.tm.api.utils;

import com.calrario.common.collections.Tuple;
import com.calrario.common.locale.LocaleIANACodes;
import com.calrario.common.locale.LocaleUtils;
import com.calrario.tm.api.dto.LanguageVariantsGroup;
import com.calrario.tm.api.dto.LanguageVariantsGroupsTO;

import java.util.List;

public class LanguageVariantsUtils {
    public static Tuple<Boolean, Boolean> isLanguageVariantAllowedForSourceAndTarget(final boolean languageVariantsAllowed, final String srcLang, final String tgtLang, final LanguageVariantsGroupsTO languageVariants) {
        // Default result: when variants are not allowed, both languages report false and no
        // language code is parsed.
        Tuple<Boolean, Boolean> languageVariantsEnabledForSourceAndTarget = new Tuple<Boolean, Boolean>(false, false);

        if(languageVariantsAllowed) {
            final boolean languageVariantsForSource = isLanguageVariantedOrInGroup(srcLang, languageVariants);
            final boolean languageVariantsForTarget = isLanguageVariantedOrInGroup(tgtLang, languageVariants);

            // The first element holds the source result and the second the target result, matching
            // the argument order.
            languageVariantsEnabledForSourceAndTarget = new Tuple<Boolean, Boolean>(languageVariantsForSource, languageVariantsForTarget);
        }
        return languageVariantsEnabledForSourceAndTarget;
    }

    public static boolean isLanguageVariantedOrInGroup(final LocaleIANACodes.LANGUAGE_CODE languageCode, final LanguageVariantsGroupsTO languageVariantsGroups) {
        // Short-circuits: a language that is not varianted returns true without scanning the
        // groups.
        return !LocaleUtils.isVarianted(languageCode) || isInLanguageVariantGroup(languageCode, languageVariantsGroups);
    }

    public static boolean isLanguageVariantedOrInGroup(final String languageCodeStr, final LanguageVariantsGroupsTO languageVariantsGroups) {
        // Enum.valueOf needs the exact constant name and throws IllegalArgumentException for an
        // unknown name or NullPointerException for null.
        final LocaleIANACodes.LANGUAGE_CODE languageCode = LocaleIANACodes.LANGUAGE_CODE.valueOf(languageCodeStr);
        return isLanguageVariantedOrInGroup(languageCode, languageVariantsGroups);
    }

    private static boolean isInLanguageVariantGroup(final LocaleIANACodes.LANGUAGE_CODE languageCode, final LanguageVariantsGroupsTO languageVariantsGroups) {
        boolean isInGroup = false;
        // A null groups object, a null group list or no matching group all yield false; the scan
        // stops at the first group that contains the code.
        if(languageVariantsGroups != null) {
            final List<LanguageVariantsGroup> languageVariantsGroupsList = languageVariantsGroups.getLanguageVariantsGroups();
            if(languageVariantsGroupsList != null) {
                for(final LanguageVariantsGroup languageVariantsGroup: languageVariantsGroupsList) {
                    final List<LocaleIANACodes.LANGUAGE_CODE> languageCodesInVariant = languageVariantsGroup.getLanguageCodesInVariant();
                    if(isLanguageCodeInGroups(languageCode, languageCodesInVariant)) {
                        isInGroup = true;
                        break;
                    }
                }
            }
        }
        return isInGroup;
    }

    private static boolean isLanguageCodeInGroups(final LocaleIANACodes.LANGUAGE_CODE languageCode, final List<LocaleIANACodes.LANGUAGE_CODE> languageCodesInVariant) {
        // A group whose code list is null counts as not containing the language.
        return languageCodesInVariant != null && languageCodesInVariant.contains(languageCode);
    }
}
