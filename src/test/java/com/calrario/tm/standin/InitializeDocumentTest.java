/*
 * Checks that initializeDocument returns true for an existing translated XLIFF and returns false,
 * without throwing, once the spec points at a file that does not exist.
 */
package com.calrario.tm.standin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrario.tm.api.specifications.InitializeDocumentSpec;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class InitializeDocumentTest {

	@TempDir
	Path folder;

	@Test
	public void takesATranslatedXliffAndRefusesAMissingFile() throws Exception {
		final InMemoryXTMFacade facade = new InMemoryXTMFacade();
		final InitializeDocumentSpec spec = new InitializeDocumentSpec();
		spec.setCustomer(Fixtures.CUSTOMER);
		spec.setXliffFile(Fixtures.write(this.folder, "memory.xlf", Fixtures.xliff("en_US", "de_DE", "Hello.", "Hallo.")));
		assertTrue(facade.initializeDocument(spec));
		// The same spec is reused and only the file changes, so the false result can come only
		// from the missing file.
		spec.setXliffFile(this.folder.resolve("missing.xlf").toFile());
		assertFalse(facade.initializeDocument(spec));
	}
}
