package com.sysaria.tournamentManager.b.b.display;

/** Shows the active chip count (number) that the registry holds, in the style of its model. */
public class ActiveChipCountLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public ActiveChipCountLabelView(ActiveChipCountLabel model) {
		super(model);
	}
}
