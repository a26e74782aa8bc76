package com.sysaria.tournamentManager.b.b.display;

/** Shows the game (text) that the registry holds, in the style of its model. */
public class GameLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public GameLabelView(GameLabelModel model) {
		super(model);
	}
}
