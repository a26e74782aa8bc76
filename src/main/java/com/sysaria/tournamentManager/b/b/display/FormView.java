package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the seating by table data table of a display screen. */
public class FormView extends TableStyle {
	@Override
	public LabelType getLabelType() {
		return LabelType.SeatingByTableDataTable;
	}

	@Override
	public FormView copy() {
		FormView m = new FormView();
		copyTableTo(m);
		return m;
	}
}
