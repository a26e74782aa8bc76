package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.SwingConstants;

import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

/**
 * A view that shows one text in the font, colours and alignment of its style. Unless a
 * subclass reads another value, the text is the registry's value under the view's key.
 */
public abstract class TextComponent extends WidgetView {
	protected static final long serialVersionUID = 1L;

	private String text = "";
	private int fittedSize = 0;

	protected TextComponent(StyledTextLabel style) {
		super(style);
	}

	public void setText(String text) {
		this.text = (text == null) ? "" : text;
		repaint();
	}

	public String getText() {
		return text;
	}

	/** Gives the text one font size, as a group of labels has; 0 lets the style decide. */
	public void setFittedSize(int size) {
		fittedSize = size;
		repaint();
	}

	/** The largest font size at which the text fits inside the view. */
	public int fitSize() {
		StyledTextLabel s = (StyledTextLabel) getStyle();
		Insets in = s.getInsets();
		int w = getWidth() - in.left - in.right;
		int h = getHeight() - in.top - in.bottom;
		Font f = styleFont(s, 100);
		FontMetrics fm = getFontMetrics(f);
		int tw = Math.max(1, fm.stringWidth(text));
		return Math.max(1, (int) Math.min(100.0 * w / tw, 100.0 * h / fm.getHeight()));
	}

	protected Color textColor() {
		return ((StyledTextLabel) getStyle()).getForeground();
	}

	@Override
	protected void refreshValue() {
		Object value = (globals == null) ? null : globals.get(registryKey);
		setText((value == null) ? "" : value.toString());
	}

	@Override
	protected void paintComponent(Graphics g) {
		StyledTextLabel s = (StyledTextLabel) getStyle();
		int size = (int) (s.getFontSize() * scale);
		if (fittedSize > 0) {
			size = fittedSize;
		} else if ((s instanceof LabelStyle) && ((LabelStyle) s).isAutoScale()) {
			size = fitSize();
		}
		if (s.isOpaque()) {
			g.setColor(s.getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		if ((s instanceof LabelStyle) && (((LabelStyle) s).getBorder() != null)) {
			((LabelStyle) s).getBorder().paintBorder(this, g, 0, 0, getWidth(), getHeight());
		}
		drawText(g, text.split("\n"), styleFont(s, size), textColor(), s.isOutlined(), s.getOutlineColor(),
				s.getHorizontalAlignment(), s.getVerticalAlignment(), s.getInsets(), getWidth(), getHeight());
	}

	static Font styleFont(StyledTextLabel s, int size) {
		return new Font(s.getFontFamily(), (s.isBold() ? Font.BOLD : 0) | (s.isItalic() ? Font.ITALIC : 0), Math.max(1, size));
	}

	/**
	 * Draws lines of text in a box: across at the left (2), centre (0) or right (4), down at
	 * the top (1), centre (0) or bottom (3), an outlined text with its outline around it.
	 */
	static void drawText(Graphics g, String[] lines, Font font, Color color, boolean outlined, Color outline,
			int horizontal, int vertical, Insets in, int width, int height) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setFont(font);
		FontMetrics fm = g2.getFontMetrics();
		int w = width - in.left - in.right;
		int h = height - in.top - in.bottom;
		int total = fm.getHeight() * lines.length;
		int y = in.top + ((vertical == SwingConstants.TOP) ? 0 : (vertical == SwingConstants.BOTTOM) ? h - total : (h - total) / 2) + fm.getAscent();
		for (String line : lines) {
			int tw = fm.stringWidth(line);
			int x = in.left + ((horizontal == SwingConstants.LEFT) ? 0 : (horizontal == SwingConstants.RIGHT) ? w - tw : (w - tw) / 2);
			if (outlined) {
				g2.setColor(outline);
				for (int d = 0; d < 4; d++) {
					g2.drawString(line, x + ((d < 2) ? d * 2 - 1 : 0), y + ((d >= 2) ? d * 2 - 5 : 0));
				}
			}
			g2.setColor(color);
			g2.drawString(line, x, y);
			y += fm.getHeight();
		}
		g2.dispose();
	}
}
