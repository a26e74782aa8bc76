package com.sysaria.tournamentManager.b.b.display;

/** Moves the payouts results that the registry holds across the screen. */
public class PayoutsResultsHorizontalMarqueeView extends MarqueeView {
	protected static final long serialVersionUID = 1L;

	public PayoutsResultsHorizontalMarqueeView(PayoutsResultsHorizontalMarqueeModel model) {
		super(model);
	}
}
