package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the active round number label of a display screen. */
public class ActiveRoundNumberLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ActiveRoundNumberLabel;
	}

	@Override
	public ActiveRoundNumberLabelModel copy() {
		ActiveRoundNumberLabelModel m = new ActiveRoundNumberLabelModel();
		copyStyleTo(m);
		return m;
	}
}
