package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the deck color widget of a display screen. */
public class DeckColorWidgetModel extends ComponentModel {
	@Override
	public LabelType getLabelType() {
		return LabelType.DeckColorWidget;
	}

	@Override
	public DeckColorWidgetModel copy() {
		DeckColorWidgetModel m = new DeckColorWidgetModel();
		copyTo(m);
		return m;
	}
}
