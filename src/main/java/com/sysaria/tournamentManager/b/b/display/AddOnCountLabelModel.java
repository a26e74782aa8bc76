package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the add on count label of a display screen. */
public class AddOnCountLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.AddOnCountLabel;
	}

	@Override
	public AddOnCountLabelModel copy() {
		AddOnCountLabelModel m = new AddOnCountLabelModel();
		copyStyleTo(m);
		return m;
	}
}
