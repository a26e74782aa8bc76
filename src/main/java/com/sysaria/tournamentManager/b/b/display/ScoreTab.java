package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that StyledTextLabel adds to ComponentModel. */
public class ScoreTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public ScoreTab(StyledTextLabel model) {
		super(model, StyledTextLabel.class, ComponentModel.class);
	}
}
