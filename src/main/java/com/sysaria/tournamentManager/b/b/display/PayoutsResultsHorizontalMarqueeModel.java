package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the payouts results horizontal marquee of a display screen. */
public class PayoutsResultsHorizontalMarqueeModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.PayoutsResultsHorizontalMarquee;
	}

	@Override
	public PayoutsResultsHorizontalMarqueeModel copy() {
		PayoutsResultsHorizontalMarqueeModel m = new PayoutsResultsHorizontalMarqueeModel();
		copyStyleTo(m);
		return m;
	}
}
