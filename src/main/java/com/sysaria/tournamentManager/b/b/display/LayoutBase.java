package com.sysaria.tournamentManager.b.b.display;

import java.awt.Graphics2D;

/** One item of a vertical marquee, broken into lines to fit the width at a scale. */
public abstract class LayoutBase {
	protected abstract LabelPainter[] layout(Graphics2D g, double scale, int width, int left, int pad);
}
