package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the payout schedule vertical marquee of a display screen. */
public class NoteView extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.PayoutScheduleVerticalMarquee;
	}

	@Override
	public NoteView copy() {
		NoteView m = new NoteView();
		copyStyleTo(m);
		return m;
	}
}
