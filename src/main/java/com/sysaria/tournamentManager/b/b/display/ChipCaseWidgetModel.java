package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the chip case widget of a display screen. */
public class ChipCaseWidgetModel extends ComponentModel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ChipCaseWidget;
	}

	@Override
	public ChipCaseWidgetModel copy() {
		ChipCaseWidgetModel m = new ChipCaseWidgetModel();
		copyTo(m);
		return m;
	}
}
