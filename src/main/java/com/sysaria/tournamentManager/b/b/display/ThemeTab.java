package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor section that the ThemeView mark offers. */
public class ThemeTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public ThemeTab(ThemeView model) {
		super(model, ThemeView.class, null);
	}
}
