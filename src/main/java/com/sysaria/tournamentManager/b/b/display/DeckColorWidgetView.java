package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Graphics;

import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

/** Shows the back of a card in the colour of the deck in play, which the registry holds. */
public class DeckColorWidgetView extends WidgetView {
	protected static final long serialVersionUID = 1L;

	private Color deckColor;

	public DeckColorWidgetView(DeckColorWidgetModel model) {
		super(model);
	}

	@Override
	protected void refreshValue() {
		Object value = (globals == null) ? null : globals.get(registryKey);
		deckColor = (value instanceof Color) ? (Color) value : null;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (deckColor != null) {
			int h = getHeight() - 4;
			int w = Math.min(getWidth() - 4, h * 5 / 7);
			int x = (getWidth() - w) / 2;
			g.setColor(deckColor);
			g.fillRoundRect(x, 2, w, h, w / 8, w / 8);
			g.setColor(Color.WHITE);
			g.drawRoundRect(x, 2, w, h, w / 8, w / 8);
		}
		paintDecorations(g);
	}
}
