package com.sysaria.tournamentManager.b.b.display;

/** The tile of an elimination match: its two players. */
public class BracketMatchNode extends MatchNode {
	protected static final long serialVersionUID = 1L;

	public BracketMatchNode(HeadsUpMatchWidget widget) {
		super(widget);
	}

	@Override
	protected String[] lines() {
		return new String[] { widget.getMatch().getPlayer1(), widget.getMatch().getPlayer2() };
	}
}
