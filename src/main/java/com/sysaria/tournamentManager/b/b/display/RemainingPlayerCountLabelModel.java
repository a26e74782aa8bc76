package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the remaining player count label of a display screen. */
public class RemainingPlayerCountLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.RemainingPlayerCountLabel;
	}

	@Override
	public RemainingPlayerCountLabelModel copy() {
		RemainingPlayerCountLabelModel m = new RemainingPlayerCountLabelModel();
		copyStyleTo(m);
		return m;
	}
}
