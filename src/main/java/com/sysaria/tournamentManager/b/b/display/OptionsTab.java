package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor section that the OptionsView mark offers. */
public class OptionsTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public OptionsTab(OptionsView model) {
		super(model, OptionsView.class, null);
	}
}
