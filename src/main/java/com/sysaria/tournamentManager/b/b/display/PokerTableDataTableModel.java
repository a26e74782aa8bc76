package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the poker table data table of a display screen. */
public class PokerTableDataTableModel extends TableStyle {
	@Override
	public LabelType getLabelType() {
		return LabelType.PokerTableDataTable;
	}

	@Override
	public PokerTableDataTableModel copy() {
		PokerTableDataTableModel m = new PokerTableDataTableModel();
		copyTableTo(m);
		return m;
	}
}
