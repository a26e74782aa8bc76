package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that StyledWidget adds to ComponentModel. */
public class TeamTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public TeamTab(StyledWidget model) {
		super(model, StyledWidget.class, ComponentModel.class);
	}
}
