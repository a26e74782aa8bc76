package com.sysaria.tournamentManager.core.chips;

import com.sysaria.tournamentManager.Entity;

/** A team: a labelled set of players playing together. */
public class ChipSet extends Entity {
	public static final long serialVersionUID = 1L;

	private String label;

	public ChipSet(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String newLabel) {
		String old = label;
		label = newLabel;
		fireChange("label", old, newLabel);
	}
}
