package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the active table count label of a display screen. */
public class ActiveTableCountLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ActiveTableCountLabel;
	}

	@Override
	public ActiveTableCountLabelModel copy() {
		ActiveTableCountLabelModel m = new ActiveTableCountLabelModel();
		copyStyleTo(m);
		return m;
	}
}
