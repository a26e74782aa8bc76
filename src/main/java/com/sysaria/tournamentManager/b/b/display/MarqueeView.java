/*
 * Scrolls one line of text leftwards across a label widget. refreshValue turns the registry value
 * under registryKey into lines and joins them with five spaces. The constructor asks for a tick
 * every 30 units; each tick advances offset, and paintComponent draws the text starting at width
 * minus offset, so it enters at the right edge and slides left.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.SwingConstants;

import com.sysaria.tournamentManager.model.standings.ResultRow;
import com.sysaria.tournamentManager.model.standings.Standings;

/**
 * A horizontal marquee: the registry's value as one line that moves from right to left while
 * the view is active, and starts again once it has passed.
 */
public abstract class MarqueeView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	private int offset = 0;

	protected MarqueeView(StyledTextLabel style) {
		super(style);
		tickEvery(30);
	}

	/** The lines a registry value is shown as: a standings row or an item each. */
	static Vector<String> lines(Object value) {
		Vector<String> lines = new Vector<String>();
		// A Standings gives its rows and any other Iterable its items; a non-iterable value gives
		// one line, and null gives none, so the joined text is empty.
		Iterable<?> items = (value instanceof Standings) ? ((Standings) value).getRows()
				: (value instanceof Iterable) ? (Iterable<?>) value : null;
		if (items == null) {
			if (value != null) {
				lines.add(value.toString());
			}
			return lines;
		}
		for (Object item : items) {
			if (item instanceof ResultRow) {
				ResultRow row = (ResultRow) item;
				StringBuilder text = new StringBuilder(row.getName());
				for (int i = 0; i < row.getCount(); i++) {
					// A result row becomes its name followed by each entry, all separated by
					// single spaces.
					text.append(' ').append(row.getEntry(i));
				}
				lines.add(text.toString());
			} else {
				lines.add(String.valueOf(item));
			}
		}
		return lines;
	}

	@Override
	protected void refreshValue() {
		setText(String.join("     ", lines((globals == null) ? null : globals.get(registryKey))));
	}

	int getOffset() {
		return offset;
	}

	@Override
	protected void tick() {
		StyledTextLabel s = (StyledTextLabel) getStyle();
		int textWidth = getFontMetrics(styleFont(s, (int) (s.getFontSize() * scale))).stringWidth(getText());
		// Example: width 400, text width 600, scale 1.0 gives 2 pixels a tick; past 1000 the text
		// has fully left the view and offset restarts at 0. At scale 0.3 the step would truncate
		// to 0, so it is raised to 1.
		offset = (offset > getWidth() + textWidth) ? 0 : offset + Math.max(1, (int) (2 * scale));
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		StyledTextLabel s = (StyledTextLabel) getStyle();
		if (s.isOpaque()) {
			g.setColor(s.getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		Insets in = s.getInsets();
		// Left alignment with a left inset of width minus offset places the text's start there:
		// width 400, offset 100 starts it at 300.
		drawText(g, new String[] { getText() }, styleFont(s, (int) (s.getFontSize() * scale)), textColor(), s.isOutlined(),
				s.getOutlineColor(), SwingConstants.LEFT, s.getVerticalAlignment(), new Insets(in.top, getWidth() - offset, in.bottom, 0),
				getWidth(), getHeight());
		paintDecorations(g);
	}
}
