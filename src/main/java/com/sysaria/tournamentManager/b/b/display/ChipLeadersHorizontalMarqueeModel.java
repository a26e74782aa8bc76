package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the chip leaders horizontal marquee of a display screen. */
public class ChipLeadersHorizontalMarqueeModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ChipLeadersHorizontalMarquee;
	}

	@Override
	public ChipLeadersHorizontalMarqueeModel copy() {
		ChipLeadersHorizontalMarqueeModel m = new ChipLeadersHorizontalMarqueeModel();
		copyStyleTo(m);
		return m;
	}
}
