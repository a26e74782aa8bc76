package com.sysaria.tournamentManager.b.b.display;

/** Moves the structure standings up the screen, each row word-wrapped beside its place. */
public class StructureStandingsVerticalMarqueeView extends DisplayRenderer {
	protected static final long serialVersionUID = 1L;

	public StructureStandingsVerticalMarqueeView(MediaView model) {
		super(model);
	}

	@Override
	protected LayoutBase itemFor(String heading, String body, String footer) {
		return new WrappedTextLayout(this, heading, body, footer, headingFont(), bodyFont(), footerFont(), textColor(),
				textColor(), textColor());
	}
}
