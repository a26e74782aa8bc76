package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor section that the ImportView mark offers. */
public class ImportTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public ImportTab(ImportView model) {
		super(model, ImportView.class, null);
	}
}
