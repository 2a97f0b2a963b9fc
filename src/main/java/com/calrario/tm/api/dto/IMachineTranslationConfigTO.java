/*
 * Machine translation settings that expose their type and a typed view for each engine.
 */
package com.calrario.tm.api.dto;

public interface IMachineTranslationConfigTO {

    AnalysisMachineTranslationType getType();

    AsiaOnlineConfigTO asAsiaOnlineConfig();

    KantanMTConfig asKantanConfig();
}
