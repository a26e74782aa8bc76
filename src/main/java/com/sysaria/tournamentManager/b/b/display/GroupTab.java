package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that LabelStyle adds to StyledTextLabel. */
public class GroupTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public GroupTab(LabelStyle model) {
		super(model, LabelStyle.class, StyledTextLabel.class);
	}
}
