package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that BetsLabel adds to StyledTextLabel. */
public class LogTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public LogTab(BetsLabel model) {
		super(model, BetsLabel.class, StyledTextLabel.class);
	}
}
