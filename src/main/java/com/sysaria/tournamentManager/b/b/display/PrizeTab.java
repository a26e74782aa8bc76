package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that ChipLeadersDataTableModel adds to ComponentModel. */
public class PrizeTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public PrizeTab(ChipLeadersDataTableModel model) {
		super(model, ChipLeadersDataTableModel.class, ComponentModel.class);
	}
}
