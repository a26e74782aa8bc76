package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor section that the ExportView mark offers. */
public class ExportTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public ExportTab(ExportView model) {
		super(model, ExportView.class, null);
	}
}
