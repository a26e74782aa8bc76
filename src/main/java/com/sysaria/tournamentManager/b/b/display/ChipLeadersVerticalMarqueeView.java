package com.sysaria.tournamentManager.b.b.display;

/** Moves the chip leaders up the screen: place, then the player's name and chips word-wrapped. */
public class ChipLeadersVerticalMarqueeView extends DisplayRenderer {
	protected static final long serialVersionUID = 1L;

	public ChipLeadersVerticalMarqueeView(ChipLeadersVerticalMarqueeModel model) {
		super(model);
	}

	@Override
	protected LayoutBase itemFor(String heading, String body, String footer) {
		return new WrappedTextLabel(this, heading, headingFont(), textColor(), body, bodyFont(), textColor(), footer,
				footerFont(), textColor());
	}
}
