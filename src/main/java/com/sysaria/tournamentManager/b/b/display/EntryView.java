package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the seating by player data table of a display screen. */
public class EntryView extends TableStyle {
	@Override
	public LabelType getLabelType() {
		return LabelType.SeatingByPlayerDataTable;
	}

	@Override
	public EntryView copy() {
		EntryView m = new EntryView();
		copyTableTo(m);
		return m;
	}
}
