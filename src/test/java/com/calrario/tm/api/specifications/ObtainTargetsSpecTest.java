/*
 * Checks how ObtainTargetsSpec picks its skeleton file: a file given explicitly is kept, otherwise
 * it sits beside the XLIFF with .xlf replaced by .skl.
 */
package com.calrario.tm.api.specifications;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;

public class ObtainTargetsSpecTest {

	@Test
	public void derivesTheSkeletonFileFromTheXliffWhenNoneIsGiven() {
		final File xliff = new File("/work/out.v1/x.xlf");
		// The dot in the folder name out.v1 is left alone; only the file's own extension changes.
		assertEquals(new File("/work/out.v1/x.skl"), new ObtainTargetsSpec(xliff, null, null, null, null).getSklFile());
		final File given = new File("/work/other.skl");
		assertEquals(given, new ObtainTargetsSpec(xliff, given, null, null, null).getSklFile());
	}
}
