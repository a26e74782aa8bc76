package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that ConsoleVariableLabelModel adds to StyledTextLabel. */
public class CourtTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public CourtTab(ConsoleVariableLabelModel model) {
		super(model, ConsoleVariableLabelModel.class, StyledTextLabel.class);
	}
}
