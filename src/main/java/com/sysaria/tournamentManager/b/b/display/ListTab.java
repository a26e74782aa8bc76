package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that ListView adds to ComponentModel. */
public class ListTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public ListTab(ListView model) {
		super(model, ListView.class, ComponentModel.class);
	}
}
