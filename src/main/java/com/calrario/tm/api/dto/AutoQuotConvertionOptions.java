/*
 * Serializable holder for a single flag that switches automatic quote conversion on or off; the
 * flag stays false until the setter is called.
 */
package com.calrario.tm.api.dto;

import java.io.Serializable;

public class AutoQuotConvertionOptions  implements Serializable {
    private static final long serialVersionUID = 6260785710800087012L;
    
    private boolean useAutoConvertion;

    public boolean isUseAutoConvertion() {
        return this.useAutoConvertion;
    }

    public void setUseAutoConvertion(final boolean useAutoConvertion) {
        this.useAutoConvertion = useAutoConvertion;
    }

}
