/*
 * Serializable pair of flags for automatic number conversion, one for all segments and one for
 * numeric segments, with a query for whether either flag is on.
 */
package com.calrario.tm.api.dto;

import java.io.Serializable;

public class AutoNumbersConvertionOptions implements Serializable {
    private static final long serialVersionUID = -2999357873080383399L;

    private boolean useAutoConvertionForAllSegments;
    private boolean useAutoConvertionForNumeric;

    /**
     * True when at least one flag is set; both start as false, so a fresh instance returns false
     * until a setter is called.
     */
    public boolean isAutoConvertionTurnedOnForAnything() {
        return this.useAutoConvertionForAllSegments || this.useAutoConvertionForNumeric;
    }

    public boolean isUseAutoConvertionForAllSegments() {
        return this.useAutoConvertionForAllSegments;
    }

    public void setUseAutoConvertionForAllSegments(final boolean useAutoConvertionForAllSegments) {
        this.useAutoConvertionForAllSegments = useAutoConvertionForAllSegments;
    }

    public boolean isUseAutoConvertionForNumeric() {
        return this.useAutoConvertionForNumeric;
    }

    public void setUseAutoConvertionForNumeric(final boolean useAutoConvertionForNumeric) {
        this.useAutoConvertionForNumeric = useAutoConvertionForNumeric;
    }

}
