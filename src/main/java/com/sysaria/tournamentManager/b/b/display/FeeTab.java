package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that FeeView adds to ComponentModel. */
public class FeeTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public FeeTab(FeeView model) {
		super(model, FeeView.class, ComponentModel.class);
	}
}
