package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the payouts results summary vertical marquee of a display screen. */
public class ContactView extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.PayoutsResultsSummaryVerticalMarquee;
	}

	@Override
	public ContactView copy() {
		ContactView m = new ContactView();
		copyStyleTo(m);
		return m;
	}
}
