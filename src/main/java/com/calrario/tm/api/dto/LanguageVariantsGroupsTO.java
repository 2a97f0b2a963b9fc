/*
 * Serializable container for a list of language variant groups that starts as an empty mutable
 * list; the getter returns that live list and the setter swaps in the caller's list.
 */
package com.calrario.tm.api.dto;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class LanguageVariantsGroupsTO implements Serializable {

    private static final long serialVersionUID = -253195212508595768L;

    private List<LanguageVariantsGroup> languageVariantsGroups = Lists.newArrayList();

    public List<LanguageVariantsGroup> getLanguageVariantsGroups() {
        return this.languageVariantsGroups;
    }

    public void setLanguageVariantsGroups(final List<LanguageVariantsGroup> languageVariantsGroups) {
        this.languageVariantsGroups = languageVariantsGroups;
    }

}
