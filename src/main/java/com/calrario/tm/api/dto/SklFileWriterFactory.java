/*
 * Adds nothing to XliffFileWriter; it only gives that type another name.
 */
package com.calrario.tm.api.dto;

public class SklFileWriterFactory extends XliffFileWriter {

}
