package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor section that the ReportView mark offers. */
public class ReportTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public ReportTab(ReportView model) {
		super(model, ReportView.class, null);
	}
}
