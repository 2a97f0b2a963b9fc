package com.calrario.tm.api.dto;

import java.io.Serializable;

/**
 * Configuration of the Asia Online machine translation, returned by IMachineTranslationConfigTO. No member
 * of it is called in this module.
 */
public class AsiaOnlineConfigTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
