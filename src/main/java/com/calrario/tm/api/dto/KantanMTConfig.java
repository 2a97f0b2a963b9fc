package com.calrario.tm.api.dto;

import java.io.Serializable;

/**
 * Configuration of the KantanMT machine translation, returned by IMachineTranslationConfigTO. No member
 * of it is called in this module.
 */
public class KantanMTConfig implements Serializable {

    private static final long serialVersionUID = 1L;

}
