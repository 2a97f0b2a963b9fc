/*
 * Immutable options for tag handling: one set of file extensions chooses where start and end tags
 * are shown, another chooses where inlines are not grouped, and a flag controls fixing target
 * inlines.
 */
package com.calrario.tm.api.dto;

import java.io.Serializable;
import java.util.Set;

public class TagManagerOptionsTo implements Serializable {

    private static final long serialVersionUID = 4380110173036606957L;

    private final Set<String> showStartEndTagForExtensions;

    private final Set<String> notGroupInlinesForExtensions;

    private final boolean fixTargetInlines;

    /**
     * The sets are stored by reference, not copied. Both sets must be serializable for this object
     * to serialize.
     */
    public TagManagerOptionsTo(final Set<String> showStartEndTagForExtensions, final Set<String> notGroupInlinesForExtensions, final boolean fixTargetInlines) {
        this.showStartEndTagForExtensions = showStartEndTagForExtensions;
        this.notGroupInlinesForExtensions = notGroupInlinesForExtensions;
        this.fixTargetInlines = fixTargetInlines;
    }

    public Set<String> getShowStartEndTagForExtensions() {
        return this.showStartEndTagForExtensions;
    }

    public Set<String> getNotGroupInlinesForExtensions() {
        return this.notGroupInlinesForExtensions;
    }

    public boolean isFixTargetInlines() {
        return this.fixTargetInlines;
    }

    @Override
    public String toString() {
        // Prints only the flag and leaves out both extension sets, so two objects with different
        // sets can print the same text.
        final StringBuilder builder = new StringBuilder();
        builder.append("TagManagerOptionsTo [fixTargetInlines=");
        builder.append(this.fixTargetInlines);
        builder.append("]");
        return builder.toString();
    }

}
