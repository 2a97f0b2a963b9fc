/*
 * Stand-in for the maker's com.calrario.common.cfg.IRegistryContext, which is not part of this
 * module. This module calls no member of it.
 */
package com.calrario.common.cfg;

import java.io.Serializable;

/**
 * Context of the TM registry, handed through the specifications to the TM module.
 */
public interface IRegistryContext extends Serializable {

}
