package com.sysaria.tournamentManager.b.b.display;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

/**
 * A match tile of a match structure: its lines of text in a box filled and outlined in the
 * colours of its widget, the outline thicker while the match is in the current round.
 */
public abstract class MatchNode extends JComponent {
	protected static final long serialVersionUID = 1L;

	protected final HeadsUpMatchWidget widget;

	protected MatchNode(HeadsUpMatchWidget widget) {
		this.widget = widget;
	}

	/** The lines the tile shows, one a player or slot. */
	protected abstract String[] lines();

	/** Draws the tile at its bounds onto the graphics of the structure that holds it. */
	public void paintNode(Graphics g) {
		Graphics c = g.create(getX(), getY(), getWidth(), getHeight());
		paintComponent(c);
		c.dispose();
	}

	@Override
	protected void paintComponent(Graphics g) {
		int w = getWidth() - 4;
		int h = getHeight() - 4;
		if ((w <= 0) || (h <= 0)) {
			return;
		}
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(widget.getFillColor());
		g2.fillRect(2, 2, w, h);
		g2.setColor(widget.getOutlineColor());
		g2.setStroke(new BasicStroke(widget.isSelected() ? 3f : 1f));
		g2.drawRect(2, 2, w, h);
		String[] lines = lines();
		int row = h / Math.max(1, lines.length);
		g2.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(1, row * 2 / 3)));
		FontMetrics fm = g2.getFontMetrics();
		for (int i = 0; i < lines.length; i++) {
			g2.drawString((lines[i] == null) ? "" : lines[i], 6, 2 + i * row + (row + fm.getAscent() - fm.getDescent()) / 2);
		}
		g2.dispose();
	}
}
