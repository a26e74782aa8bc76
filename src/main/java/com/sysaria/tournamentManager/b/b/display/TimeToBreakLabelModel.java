package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the time to break label of a display screen. */
public class TimeToBreakLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.TimeToBreakLabel;
	}

	@Override
	public TimeToBreakLabelModel copy() {
		TimeToBreakLabelModel m = new TimeToBreakLabelModel();
		copyStyleTo(m);
		return m;
	}
}
