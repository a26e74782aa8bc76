package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the league standings data table of a display screen. */
public class FeeView extends TableStyle {
	@Override
	public LabelType getLabelType() {
		return LabelType.LeagueStandingsDataTable;
	}

	@Override
	public FeeView copy() {
		FeeView m = new FeeView();
		copyTableTo(m);
		return m;
	}
}
