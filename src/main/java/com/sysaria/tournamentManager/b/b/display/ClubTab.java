package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor section that the ClubView mark offers. */
public class ClubTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public ClubTab(ClubView model) {
		super(model, ClubView.class, null);
	}
}
