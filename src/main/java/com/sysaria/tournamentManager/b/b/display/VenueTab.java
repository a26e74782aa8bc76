package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor section that the VenueView mark offers. */
public class VenueTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public VenueTab(VenueView model) {
		super(model, VenueView.class, null);
	}
}
