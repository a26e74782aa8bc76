package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the payout schedule horizontal marquee of a display screen. */
public class PayoutScheduleHorizontalMarqueeModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.PayoutScheduleHorizontalMarquee;
	}

	@Override
	public PayoutScheduleHorizontalMarqueeModel copy() {
		PayoutScheduleHorizontalMarqueeModel m = new PayoutScheduleHorizontalMarqueeModel();
		copyStyleTo(m);
		return m;
	}
}
