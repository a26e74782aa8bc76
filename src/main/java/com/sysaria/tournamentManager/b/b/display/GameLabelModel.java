package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the game label of a display screen. */
public class GameLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.GameLabel;
	}

	@Override
	public GameLabelModel copy() {
		GameLabelModel m = new GameLabelModel();
		copyStyleTo(m);
		return m;
	}
}
