package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that EntryView adds to ComponentModel. */
public class EntryTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public EntryTab(EntryView model) {
		super(model, EntryView.class, ComponentModel.class);
	}
}
