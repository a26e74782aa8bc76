/*
 * Paints a static text of several lines: an optional background fill, then the model's text drawn
 * through TextComponent.drawText with the model's font, colours, outline, alignment and insets,
 * then the widget decorations.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Font;
import java.awt.Graphics;

import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

/** The view of a static text of several lines, drawn in the style of its model. */
public class Field extends WidgetView {
	protected static final long serialVersionUID = 1L;

	public Field(StaticMultilineTextLabel model) {
		super(model);
	}

	@Override
	protected void paintComponent(Graphics g) {
		StaticMultilineTextLabel s = (StaticMultilineTextLabel) getStyle();
		if (s.isOpaque()) {
			g.setColor(s.getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		// Bold and italic are OR-ed into one style; the size is scaled and clamped to at least 1,
		// so size 12 at scale 0.05 gives 0.6, truncated to 0, then raised to 1.
		Font font = new Font(s.getFontFamily(), (s.isBold() ? Font.BOLD : 0)
				| (s.isItalic() ? Font.ITALIC : 0), Math.max(1, (int) (s.getFontSize() * scale)));
		// Each newline starts a new line; an empty text still yields one empty line.
		TextComponent.drawText(g, s.getText().split("\n"), font, s.getForeground(), s.isOutlined(), s.getOutlineColor(),
				s.getHorizontalAlignment(), s.getVerticalAlignment(), s.getInsets(), getWidth(), getHeight());
		// Decorations are painted last so the fill and text never cover them.
		paintDecorations(g);
	}
}
