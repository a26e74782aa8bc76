package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the occupied seat count label of a display screen. */
public class OccupiedSeatCountLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.OccupiedSeatCountLabel;
	}

	@Override
	public OccupiedSeatCountLabelModel copy() {
		OccupiedSeatCountLabelModel m = new OccupiedSeatCountLabelModel();
		copyStyleTo(m);
		return m;
	}
}
