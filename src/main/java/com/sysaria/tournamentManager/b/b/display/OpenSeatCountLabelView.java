package com.sysaria.tournamentManager.b.b.display;

/** Shows the open seat count (number) that the registry holds, in the style of its model. */
public class OpenSeatCountLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public OpenSeatCountLabelView(OpenSeatCountLabelModel model) {
		super(model);
	}
}
