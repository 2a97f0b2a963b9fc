/*
 * Abstract IRegistryContext base that adds only a serial version id and a no-argument constructor.
 */
package com.calrario.tm.api.dto;

import com.calrario.common.cfg.IRegistryContext;

public abstract class CustomRegistryContext implements IRegistryContext {

    private static final long serialVersionUID = -483963178052535950L;

    public CustomRegistryContext() {
        super();
    }

}
