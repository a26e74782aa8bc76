package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the limit type label of a display screen. */
public class LimitTypeLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.LimitTypeLabel;
	}

	@Override
	public LimitTypeLabelModel copy() {
		LimitTypeLabelModel m = new LimitTypeLabelModel();
		copyStyleTo(m);
		return m;
	}
}
