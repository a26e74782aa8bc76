package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that DeckColorWidgetModel adds to ComponentModel. */
public class SummaryTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public SummaryTab(DeckColorWidgetModel model) {
		super(model, DeckColorWidgetModel.class, ComponentModel.class);
	}
}
