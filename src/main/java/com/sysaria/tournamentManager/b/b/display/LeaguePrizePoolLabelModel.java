package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the league prize pool label of a display screen. */
public class LeaguePrizePoolLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.LeaguePrizePoolLabel;
	}

	@Override
	public LeaguePrizePoolLabelModel copy() {
		LeaguePrizePoolLabelModel m = new LeaguePrizePoolLabelModel();
		copyStyleTo(m);
		return m;
	}
}
