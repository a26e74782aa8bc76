package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Graphics;

/** One line of a vertical marquee: its metrics and where it starts and ends across. */
public abstract class LabelPainter {
	private final int ascent;
	private final int descent;
	private final int leading;
	private final double bottomSpace;
	private final int x;
	private final int right;

	protected LabelPainter(int ascent, int descent, int leading, double bottomSpace, int x, int right) {
		this.ascent = ascent;
		this.descent = descent;
		this.leading = leading;
		this.bottomSpace = bottomSpace;
		this.x = x;
		this.right = right;
	}

	public abstract void paint(Graphics g, int y);

	protected abstract void paintWithColor(Graphics g, int y, Color color, int dx, int dy);

	public int getX() {
		return x;
	}

	public int getRight() {
		return right;
	}

	public int getAscent() {
		return ascent;
	}

	/** The room the line takes down the page, with its share of space below. */
	public int getHeight() {
		int line = ascent + descent + leading;
		return line + (int) (bottomSpace * line);
	}
}
