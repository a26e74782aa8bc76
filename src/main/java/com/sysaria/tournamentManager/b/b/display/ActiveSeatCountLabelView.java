package com.sysaria.tournamentManager.b.b.display;

/** Shows the active seat count (number) that the registry holds, in the style of its model. */
public class ActiveSeatCountLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public ActiveSeatCountLabelView(ActiveSeatCountView model) {
		super(model);
	}
}
