/*
 * Lists language families, each with a lowercase interface id and an underscored code prefix, and
 * maps ids back to constants through a static table filled once when the class loads.
 */
package com.calrario.tm.api.dto;

import com.google.common.collect.Maps;

import java.util.Map;

public enum LanguageVariantEnum {

    ARABIC("arabic", "ar_"), ENGLISH("english", "en_"), FRENCH("french", "fr_"), GERMAN("german", "de_"), ITALIAN("italian", "it_"), PORTUGUESE(
            "portuguese", "pt_"), SPANISH("spanish", "es_");

    private final String intefaceId;
    private final String variantPrefix;

    private static final Map<String, LanguageVariantEnum> VARIANTS_MAP = Maps.newHashMap();

    static {

        for (final LanguageVariantEnum variant : LanguageVariantEnum.values()) {
            LanguageVariantEnum.VARIANTS_MAP.put(variant.getIntefaceId(), variant);
        }
    }

    LanguageVariantEnum(final String interfaceId, final String variantPrefix) {
        this.intefaceId = interfaceId;
        this.variantPrefix = variantPrefix;
    }

    /**
     * Returns null both for a null id and for an unknown one; matching is exact and
     * case-sensitive, so "english" finds ENGLISH but "English" finds nothing.
     */
    public static LanguageVariantEnum findByInterfaceId(final String variantInterfaceId) {
        LanguageVariantEnum variant = null;
        if (variantInterfaceId != null) {
            variant = LanguageVariantEnum.VARIANTS_MAP.get(variantInterfaceId);
        }
        return variant;
    }

    public String getIntefaceId() {
        return this.intefaceId;
    }

    public String getVariantPrefix() {
        return this.variantPrefix;
    }
}
