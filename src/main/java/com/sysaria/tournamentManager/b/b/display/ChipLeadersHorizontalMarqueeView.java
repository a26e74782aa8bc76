package com.sysaria.tournamentManager.b.b.display;

/** Moves the chip leaders that the registry holds across the screen. */
public class ChipLeadersHorizontalMarqueeView extends MarqueeView {
	protected static final long serialVersionUID = 1L;

	public ChipLeadersHorizontalMarqueeView(ChipLeadersHorizontalMarqueeModel model) {
		super(model);
	}
}
