package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that FormView adds to ComponentModel. */
public class FormTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public FormTab(FormView model) {
		super(model, FormView.class, ComponentModel.class);
	}
}
