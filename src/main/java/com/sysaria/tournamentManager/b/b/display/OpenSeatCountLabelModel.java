package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the open seat count label of a display screen. */
public class OpenSeatCountLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.OpenSeatCountLabel;
	}

	@Override
	public OpenSeatCountLabelModel copy() {
		OpenSeatCountLabelModel m = new OpenSeatCountLabelModel();
		copyStyleTo(m);
		return m;
	}
}
