/*
 * Stand-in for the maker's com.calrario.common.collections.Tuple, which is not part of this
 * module: only the members that this module calls.
 */
package com.calrario.common.collections;

/**
 * An immutable pair of values.
 */
public class Tuple<A, B> {

	private final A first;
	private final B second;

	public Tuple(final A first, final B second) {
		this.first = first;
		this.second = second;
	}

	public A getFirst() {
		return this.first;
	}

	public B getSecond() {
		return this.second;
	}
}
