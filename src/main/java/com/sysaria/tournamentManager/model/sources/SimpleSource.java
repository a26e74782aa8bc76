/*
 * A display-message source carrying one label string, fixed when the object is made.
 */
package com.sysaria.tournamentManager.model.sources;

/** A message of one label. */
public class SimpleSource extends Source {
	public static final long serialVersionUID = 1L;

	private final String label;

	public SimpleSource(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
