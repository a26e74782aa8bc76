/*
 * A display-message source holding a single text, fixed at construction and read back unchanged.
 */
package com.sysaria.tournamentManager.model.sources;

/** A message of one text. */
public class TextSource extends Source {
	public static final long serialVersionUID = 1L;

	private final String text;

	public TextSource(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
