package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the active level name label of a display screen. */
public class ActiveLevelNameLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ActiveLevelNameLabel;
	}

	@Override
	public ActiveLevelNameLabelModel copy() {
		ActiveLevelNameLabelModel m = new ActiveLevelNameLabelModel();
		copyStyleTo(m);
		return m;
	}
}
