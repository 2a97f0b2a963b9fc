/*
 * Holds a language variant and the language codes that belong to it, computed from the variant's
 * prefix at construction; the setters can later replace either part on its own.
 */
package com.calrario.tm.api.dto;

import com.google.common.collect.Lists;
import com.calrario.common.locale.LocaleIANACodes.LANGUAGE_CODE;

import java.io.Serializable;
import java.util.List;

public class LanguageVariantsGroup implements Serializable {

    private static final long serialVersionUID = 4276261110542383607L;

    private LanguageVariantEnum variant;

    private List<LANGUAGE_CODE> languageCodesInVariant;

    public LanguageVariantsGroup(final LanguageVariantEnum variant) {
        this.variant = variant;
        this.languageCodesInVariant = Lists.newArrayList();
        for (final LANGUAGE_CODE langCode : LANGUAGE_CODE.values()) {
            // A code joins the group when its underscored form starts with the prefix: with prefix
            // "en_", an underscored code such as en_GB would match, while a bare "en" lacks the
            // underscore and would not.
            if (langCode.getUnderscoredCode().startsWith(variant.getVariantPrefix())) {
                this.languageCodesInVariant.add(langCode);
            }
        }
    }

    public LanguageVariantEnum getVariant() {
        return this.variant;
    }

    public void setVariant(final LanguageVariantEnum variant) {
        this.variant = variant;
    }

    public List<LANGUAGE_CODE> getLanguageCodesInVariant() {
        return this.languageCodesInVariant;
    }

    public void setLanguageCodesInVariant(final List<LANGUAGE_CODE> languageCodesInVariant) {
        this.languageCodesInVariant = languageCodesInVariant;
    }

}
