package com.sysaria.tournamentManager.b.b.display;

/** Moves the payout schedule that the registry holds across the screen. */
public class PayoutScheduleHorizontalMarqueeView extends MarqueeView {
	protected static final long serialVersionUID = 1L;

	public PayoutScheduleHorizontalMarqueeView(PayoutScheduleHorizontalMarqueeModel model) {
		super(model);
	}
}
