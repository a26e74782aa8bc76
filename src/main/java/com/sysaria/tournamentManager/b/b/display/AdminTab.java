package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that TimeOfDayLabel adds to StyledTextLabel. */
public class AdminTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public AdminTab(TimeOfDayLabel model) {
		super(model, TimeOfDayLabel.class, StyledTextLabel.class);
	}
}
