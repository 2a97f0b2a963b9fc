/*
 * Map key that combines an input file URL and a target language, with null-tolerant equality and
 * hashing over both parts so it can index hash maps.
 */
package com.calrario.tm.api.dto;

import java.net.URL;

public class URLStringKey {

    private URL inputFile;

    private String targetLanguage;

    public URLStringKey(final URL inputFile, final String targetLanguage) {
        this.inputFile = inputFile;
        this.targetLanguage = targetLanguage;
    }

    public URL getInputFile() {
        return this.inputFile;
    }

    public String getTargetLanguage() {
        return this.targetLanguage;
    }

    private boolean areEqual(final Object local, final Object other) {
        return local == null ? other == null : local.equals(other);
    }

    private int safeGetHashCode(final Object target) {
        return target == null ? 0 : target.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        boolean res = false;
        if (obj instanceof URLStringKey) {
            final URLStringKey other = (URLStringKey) obj;
            res = this.areEqual(this.inputFile, other.inputFile) && this.areEqual(this.targetLanguage, other.targetLanguage);
        }
        return res;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as h(url) * 31 + h(language), with null counting as 0; for
        // example, both parts null gives 0, and a null URL with a language hash of 5 gives 5.
        return this.safeGetHashCode(this.inputFile) * 31 + this.safeGetHashCode(this.targetLanguage);
    }

    @Override
    public String toString() {
        return this.inputFile + "->" + this.targetLanguage;
    }

}
