package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the chip leaders data table of a display screen. */
public class ChipLeadersDataTableModel extends TableStyle {
	@Override
	public LabelType getLabelType() {
		return LabelType.ChipLeadersDataTable;
	}

	@Override
	public ChipLeadersDataTableModel copy() {
		ChipLeadersDataTableModel m = new ChipLeadersDataTableModel();
		copyTableTo(m);
		return m;
	}
}
