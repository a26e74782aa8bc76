package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the time in round label of a display screen. */
public class TimeInRoundLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.TimeInRoundLabel;
	}

	@Override
	public TimeInRoundLabelModel copy() {
		TimeInRoundLabelModel m = new TimeInRoundLabelModel();
		copyStyleTo(m);
		return m;
	}
}
