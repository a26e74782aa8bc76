package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that StaticMultilineTextLabel adds to ComponentModel. */
public class TimerTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public TimerTab(StaticMultilineTextLabel model) {
		super(model, StaticMultilineTextLabel.class, ComponentModel.class);
	}
}
