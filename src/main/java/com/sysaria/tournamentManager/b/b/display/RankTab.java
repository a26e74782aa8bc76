package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that CardStyle adds to ComponentModel. */
public class RankTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public RankTab(CardStyle model) {
		super(model, CardStyle.class, ComponentModel.class);
	}
}
