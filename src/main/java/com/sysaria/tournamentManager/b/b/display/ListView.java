package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the structure standings data table of a display screen. */
public class ListView extends TableStyle {
	@Override
	public LabelType getLabelType() {
		return LabelType.StructureStandingsDataTable;
	}

	@Override
	public ListView copy() {
		ListView m = new ListView();
		copyTableTo(m);
		return m;
	}
}
