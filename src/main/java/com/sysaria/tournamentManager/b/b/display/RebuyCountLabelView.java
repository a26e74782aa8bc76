package com.sysaria.tournamentManager.b.b.display;

/** Shows the rebuy count (number) that the registry holds, in the style of its model. */
public class RebuyCountLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public RebuyCountLabelView(RebuyCountLabelModel model) {
		super(model);
	}
}
