package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the rebuy count label of a display screen. */
public class RebuyCountLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.RebuyCountLabel;
	}

	@Override
	public RebuyCountLabelModel copy() {
		RebuyCountLabelModel m = new RebuyCountLabelModel();
		copyStyleTo(m);
		return m;
	}
}
