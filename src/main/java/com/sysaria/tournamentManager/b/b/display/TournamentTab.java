package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that ComponentModel adds to Object. */
public class TournamentTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public TournamentTab(ComponentModel model) {
		super(model, ComponentModel.class, Object.class);
	}
}
