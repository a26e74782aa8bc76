package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the time to end label of a display screen. */
public class TimeToEndLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.TimeToEndLabel;
	}

	@Override
	public TimeToEndLabelModel copy() {
		TimeToEndLabelModel m = new TimeToEndLabelModel();
		copyStyleTo(m);
		return m;
	}
}
