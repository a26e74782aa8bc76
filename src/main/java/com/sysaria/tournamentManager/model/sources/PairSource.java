package com.sysaria.tournamentManager.model.sources;

/** A message of a key and its value. */
public class PairSource extends Source {
	public static final long serialVersionUID = 1L;

	private final String key;
	private final String value;

	public PairSource(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
