package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that BracketModelHolder adds to ComponentModel. */
public class SponsorTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public SponsorTab(BracketModelHolder model) {
		super(model, BracketModelHolder.class, ComponentModel.class);
	}
}
