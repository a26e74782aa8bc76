package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the tournament prize pool label of a display screen. */
public class TournamentPrizePoolLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.TournamentPrizePoolLabel;
	}

	@Override
	public TournamentPrizePoolLabelModel copy() {
		TournamentPrizePoolLabelModel m = new TournamentPrizePoolLabelModel();
		copyStyleTo(m);
		return m;
	}
}
