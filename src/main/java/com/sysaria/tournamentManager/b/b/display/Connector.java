package com.sysaria.tournamentManager.b.b.display;

import java.awt.Graphics;

import com.sysaria.tournamentManager.bracket.model.elimination.BracketSide;

/**
 * The line from an elimination match to the match its winner goes on to, ending at the upper
 * or lower half of that match's tile.
 */
public class Connector {
	private final BracketPanel owner;
	private final BracketMatchNode from;
	private final BracketMatchNode to;
	private final BracketSide side;
	private int[] xs = new int[0];
	private int[] ys = new int[0];

	public Connector(BracketPanel owner, BracketMatchNode from, BracketMatchNode to, BracketSide side) {
		this.owner = owner;
		this.from = from;
		this.to = to;
		this.side = side;
	}

	/** Works the line out again from where the two tiles now are. */
	public void updatePath() {
		if ((from == null) || (to == null)) {
			xs = new int[0];
			ys = new int[0];
			return;
		}
		int x1 = from.getX() + from.getWidth() - 2;
		int y1 = from.getY() + from.getHeight() / 2;
		int x2 = to.getX() + 2;
		int y2 = to.getY() + ((side == BracketSide.Bottom) ? to.getHeight() * 3 / 4 : to.getHeight() / 4);
		int mid = (x1 + x2) / 2;
		xs = new int[] { x1, mid, mid, x2 };
		ys = new int[] { y1, y1, y2, y2 };
	}

	public void draw(Graphics g) {
		g.drawPolyline(xs, ys, xs.length);
	}
}
