/*
 * A display-message source carrying a single code string, kept unchanged as given.
 */
package com.sysaria.tournamentManager.model.sources;

/** A message of a code. */
public class CodeSource extends Source {
	public static final long serialVersionUID = 1L;

	private final String code;

	public CodeSource(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
