package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the buy in count label of a display screen. */
public class BuyInCountLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.BuyInCountLabel;
	}

	@Override
	public BuyInCountLabelModel copy() {
		BuyInCountLabelModel m = new BuyInCountLabelModel();
		copyStyleTo(m);
		return m;
	}
}
