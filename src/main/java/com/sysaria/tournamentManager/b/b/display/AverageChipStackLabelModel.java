package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the average chip stack label of a display screen. */
public class AverageChipStackLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.AverageChipStackLabel;
	}

	@Override
	public AverageChipStackLabelModel copy() {
		AverageChipStackLabelModel m = new AverageChipStackLabelModel();
		copyStyleTo(m);
		return m;
	}
}
