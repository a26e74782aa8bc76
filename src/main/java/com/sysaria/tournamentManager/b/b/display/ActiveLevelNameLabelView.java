package com.sysaria.tournamentManager.b.b.display;

/** Shows the active level name (text) that the registry holds, in the style of its model. */
public class ActiveLevelNameLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public ActiveLevelNameLabelView(ActiveLevelNameLabelModel model) {
		super(model);
	}
}
