package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the chip distribution data table of a display screen. */
public class AwardView extends TableStyle {
	@Override
	public LabelType getLabelType() {
		return LabelType.ChipDistributionDataTable;
	}

	@Override
	public AwardView copy() {
		AwardView m = new AwardView();
		copyTableTo(m);
		return m;
	}
}
