package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the empty widget of a display screen. */
public class EmptyWidgetModel extends ComponentModel {
	@Override
	public LabelType getLabelType() {
		return LabelType.EmptyWidget;
	}

	@Override
	public EmptyWidgetModel copy() {
		EmptyWidgetModel m = new EmptyWidgetModel();
		copyTo(m);
		return m;
	}
}
