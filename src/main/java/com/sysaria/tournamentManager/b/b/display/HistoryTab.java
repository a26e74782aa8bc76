package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that ChipCaseWidgetModel adds to ComponentModel. */
public class HistoryTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public HistoryTab(ChipCaseWidgetModel model) {
		super(model, ChipCaseWidgetModel.class, ComponentModel.class);
	}
}
