package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the chip consolidation label of a display screen. */
public class ChipConsolidationLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ChipConsolidationLabel;
	}

	@Override
	public ChipConsolidationLabelModel copy() {
		ChipConsolidationLabelModel m = new ChipConsolidationLabelModel();
		copyStyleTo(m);
		return m;
	}
}
