package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the tournament description label of a display screen. */
public class TournamentDescriptionLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.TournamentDescriptionLabel;
	}

	@Override
	public TournamentDescriptionLabelModel copy() {
		TournamentDescriptionLabelModel m = new TournamentDescriptionLabelModel();
		copyStyleTo(m);
		return m;
	}
}
