package com.sysaria.tournamentManager.b.b.display;

/** Moves the structure standings that the registry holds across the screen. */
public class StructureStandingsHorizontalMarqueeView extends MarqueeView {
	protected static final long serialVersionUID = 1L;

	public StructureStandingsHorizontalMarqueeView(StructureStandingsHorizontalMarqueeModel model) {
		super(model);
	}
}
