/*
 * A display-message source carrying two texts, kept in order as first and second and not changed
 * after construction.
 */
package com.sysaria.tournamentManager.model.sources;

/** A message of two texts. */
public class DoubleSource extends Source {
	public static final long serialVersionUID = 1L;

	private final String first;
	private final String second;

	public DoubleSource(String first, String second) {
		this.first = first;
		this.second = second;
	}

	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}
}
