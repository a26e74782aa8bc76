package com.sysaria.tournamentManager.b.b.display;

/** Moves the payouts results summary up the screen, each row's text beside its title with the value at the right. */
public class PayoutsResultsSummaryVerticalMarqueeView extends DisplayRenderer {
	protected static final long serialVersionUID = 1L;

	public PayoutsResultsSummaryVerticalMarqueeView(ContactView model) {
		super(model);
	}

	@Override
	protected LayoutBase itemFor(String heading, String body, String footer) {
		return new TextLayoutItem(this, heading, headingFont(), textColor(), body, footer, bodyFont(), textColor());
	}
}
