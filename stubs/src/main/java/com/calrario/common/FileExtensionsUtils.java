/*
 * Stand-in for the maker's com.calrario.common.FileExtensionsUtils, which is not part of this
 * module: only the members that this module calls.
 */
package com.calrario.common;

/**
 * File name extension helpers.
 */
public class FileExtensionsUtils {

	/**
	 * Returns the text after the last dot of the last path part, or "" when that part has no dot.
	 */
	public static String obtainLastExtension(final String path) {
		final String name = lastPart(path);
		final int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/**
	 * Returns the path with its last extension replaced by the given one, or with it appended when
	 * the last path part has no extension.
	 */
	public static String replaceExtension(final String path, final String extension) {
		final String name = lastPart(path);
		final int dot = name.lastIndexOf('.');
		final String base = dot < 0 ? path : path.substring(0, path.length() - name.length() + dot);
		return base + "." + extension;
	}

	private static String lastPart(final String path) {
		final int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		return path.substring(slash + 1);
	}
}
