package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor section that the PrintView mark offers. */
public class PrintTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public PrintTab(PrintView model) {
		super(model, PrintView.class, null);
	}
}
