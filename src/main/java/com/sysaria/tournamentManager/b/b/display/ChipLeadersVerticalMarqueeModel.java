package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the chip leaders vertical marquee of a display screen. */
public class ChipLeadersVerticalMarqueeModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ChipLeadersVerticalMarquee;
	}

	@Override
	public ChipLeadersVerticalMarqueeModel copy() {
		ChipLeadersVerticalMarqueeModel m = new ChipLeadersVerticalMarqueeModel();
		copyStyleTo(m);
		return m;
	}
}
