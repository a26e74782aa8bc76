package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the next level summary label of a display screen. */
public class NextLevelSummaryLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.NextLevelSummaryLabel;
	}

	@Override
	public NextLevelSummaryLabelModel copy() {
		NextLevelSummaryLabelModel m = new NextLevelSummaryLabelModel();
		copyStyleTo(m);
		return m;
	}
}
