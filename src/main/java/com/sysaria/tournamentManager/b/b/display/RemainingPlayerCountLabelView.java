package com.sysaria.tournamentManager.b.b.display;

/** Shows the remaining player count (number) that the registry holds, in the style of its model. */
public class RemainingPlayerCountLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public RemainingPlayerCountLabelView(RemainingPlayerCountLabelModel model) {
		super(model);
	}
}
