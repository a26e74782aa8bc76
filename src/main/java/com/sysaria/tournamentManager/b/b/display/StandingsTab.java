package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor section that the StandingsView mark offers. */
public class StandingsTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public StandingsTab(StandingsView model) {
		super(model, StandingsView.class, null);
	}
}
