package com.sysaria.tournamentManager.b.b.display;

/** Shows the occupied seat count (number) that the registry holds, in the style of its model. */
public class OccupiedSeatCountLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public OccupiedSeatCountLabelView(OccupiedSeatCountLabelModel model) {
		super(model);
	}
}
