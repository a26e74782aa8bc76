package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Vector;

public class WrappedTextLayout extends LayoutBase {

	final StructureStandingsVerticalMarqueeView owner;
	String title;
	String subtitle;
	String footer;

	Font titleFont;
	Font subtitleFont;
	Font footerFont;

	Color titleColor;
	Color subtitleColor;
	Color footerColor;

	protected WrappedTextLayout(
		final StructureStandingsVerticalMarqueeView owner,
		final String title, final String subtitle, final String footer,
		final Font titleFont, final Font subtitleFont, final Font footerFont,
		final Color titleColor, final Color subtitleColor, final Color footerColor) {
		super();
		this.owner = owner;
		this.title = title;
		this.subtitle = subtitle;
		this.footer = footer;
		this.titleFont = titleFont;
		this.subtitleFont = subtitleFont;
		this.footerFont = footerFont;
		this.titleColor = titleColor;
		this.subtitleColor = subtitleColor;
		this.footerColor = footerColor;

		if ((this.subtitle == null) || (this.subtitle.length() == 0)) {
			this.subtitle = "";
		}
		if ((this.title == null) || (this.title.length() == 0)) {
			this.title = "";
		}
		if ((this.footer == null) || (this.footer.length() == 0)) {
			this.footer = "";
		}
	}

	// Wraps the right-hand text into lines next to the left-hand text; the left text only appears on the first line.
	private void layoutLine(final String left, final String right,
		final double bottomSpace, final Vector<DualTextPainter> lines,
		final Font leftFont, final Color leftColor, final Font rightFont,
		final Color rightColor, final Graphics2D g, final int y,
		final int width) {

		boolean enabled = DisplayFlags.enabled;

		String leftText = left;
		if (leftText.length() == 0) {
			leftText = " ";
		}
		String rightText = right;
		if (rightText.length() == 0) {
			rightText = " ";
		}

		LineBreakMeasurer lbm;
		int width1 = 0;

		g.setFont(leftFont);
		final FontMetrics fm1 = g.getFontMetrics(leftFont);
		width1 = fm1.stringWidth(leftText);
		final int width2 = width - width1 - 10;

		final AttributedString as2 = new AttributedString(rightText);
		as2.addAttribute(TextAttribute.FONT, rightFont);
		final AttributedCharacterIterator text2 = as2.getIterator();
		lbm = new LineBreakMeasurer(text2, g.getFontRenderContext());

		final FontMetrics fm2 = g.getFontMetrics(rightFont);
		int startDrawRight = 0;
		while ((lbm.getPosition() < text2.getEndIndex()) && ((width2 >= 0) || enabled)) {

			lbm.nextLayout(width2);

			int asc = 0;
			int des = 0;
			int lead = 0;
			if (fm1.getHeight() > fm2.getHeight()) {
				asc = fm1.getAscent();
				des = fm1.getDescent();
				lead = fm1.getLeading();
				if (enabled) {
					asc = fm2.getAscent();
					des = fm2.getDescent();
					lead = fm2.getLeading();
				}
			} else {
				asc = fm2.getAscent();
				des = fm2.getDescent();
				lead = fm2.getLeading();
			}

			final int p1 = lbm.getPosition();
			final String segment = rightText.substring(startDrawRight, p1).trim();
			final int w2 = fm2.stringWidth(segment);
			startDrawRight = p1;
			double linespace = 0.0d;
			if (lbm.getPosition() >= text2.getEndIndex()) {
				linespace = bottomSpace;
			}
			final DualTextPainter l = new DualTextPainter(
				this.owner,
				asc, des, lead, linespace, y, width1, leftText, leftFont, leftColor, width,
				w2, segment, rightFont, rightColor);
			lines.add(l);
			leftText = "";
			if (enabled) {
				break;
			}
		}
	}

	@Override
	protected LabelPainter[] layout(
		final Graphics2D g,
		final double textsize,
		final int maxWidth,
		final int top,
		final int pad) {

		final Font ztf = new Font(
			this.titleFont.getFamily(), this.titleFont.getStyle(),
			(int) (this.titleFont.getSize() * textsize));
		final Font stf = new Font(
			this.subtitleFont.getFamily(), this.subtitleFont.getStyle(),
			(int) (this.subtitleFont.getSize() * textsize));
		final Font ftf = new Font(
			this.footerFont.getFamily(), this.footerFont.getStyle(),
			(int) (this.footerFont.getSize() * textsize));

		final Vector<DualTextPainter> lines = new Vector<>();

		layoutLine(
			this.title, this.subtitle, 0.0d, lines, ztf, this.titleColor,
			stf, this.subtitleColor, g, top, maxWidth - pad);

		layoutLine(
			"", this.footer, 0.5d, lines, ftf, this.footerColor,
			ftf, this.footerColor, g, top, maxWidth - pad);

		return lines.toArray(new LabelPainter[0]);
	}
}
