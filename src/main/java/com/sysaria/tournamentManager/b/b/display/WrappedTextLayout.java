/*
 * Lays out a title beside a word-wrapped subtitle, then a footer, as a list of DualTextPainter
 * lines for StructureStandingsVerticalMarqueeView. The constructor stores the texts, fonts and
 * colours and turns null text into empty strings. layout scales the three fonts, calls layoutLine
 * for the title block and then for the footer, and returns the lines in that order.
 */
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

		// Null is mapped to an empty string here so that layoutLine can call length() without a
		// null check.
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
		final Color rightColor, final Graphics2D g, final int x,
		final int width) {

		boolean enabled = DisplayFlags.enabled;

		String leftText = left;
		// An empty string becomes a single space because AttributedString.addAttribute rejects
		// zero-length text; the right text below gets the same treatment.
		if (leftText.length() == 0) {
			leftText = " ";
		}
		String rightText = right;
		if (rightText.length() == 0) {
			rightText = " ";
		}

		LineBreakMeasurer lbm;
		int leftWidth = 0;

		g.setFont(leftFont);
		final FontMetrics leftMetrics = g.getFontMetrics(leftFont);
		leftWidth = leftMetrics.stringWidth(leftText);
		// Room left for the wrapped text after the left text and a fixed 10-pixel gap; for
		// example, a width of 400 and a left text 120 pixels wide give 270.
		final int wrapWidth = width - leftWidth - 10;

		final AttributedString attributed = new AttributedString(rightText);
		attributed.addAttribute(TextAttribute.FONT, rightFont);
		final AttributedCharacterIterator paragraph = attributed.getIterator();
		lbm = new LineBreakMeasurer(paragraph, g.getFontRenderContext());

		final FontMetrics rightMetrics = g.getFontMetrics(rightFont);
		int startDrawRight = 0;
		// When DisplayFlags.enabled is false, the loop ends at the end of the text, or at once if
		// wrapWidth is negative, in which case no lines are produced.
		while ((lbm.getPosition() < paragraph.getEndIndex()) && ((wrapWidth >= 0) || enabled)) {

			lbm.nextLayout(wrapWidth);

			int asc = 0;
			int des = 0;
			int lead = 0;
			// Line metrics come from whichever font is taller, so both columns fit on one line.
			// With the flag set, the right font is always used.
			if (leftMetrics.getHeight() > rightMetrics.getHeight()) {
				asc = leftMetrics.getAscent();
				des = leftMetrics.getDescent();
				lead = leftMetrics.getLeading();
				if (enabled) {
					asc = rightMetrics.getAscent();
					des = rightMetrics.getDescent();
					lead = rightMetrics.getLeading();
				}
			} else {
				asc = rightMetrics.getAscent();
				des = rightMetrics.getDescent();
				lead = rightMetrics.getLeading();
			}

			final int end = lbm.getPosition();
			// The segment is trimmed so that spaces at the break are neither drawn nor measured.
			final String segment = rightText.substring(startDrawRight, end).trim();
			final int segmentWidth = rightMetrics.stringWidth(segment);
			startDrawRight = end;
			double linespace = 0.0d;
			// Extra bottom spacing goes only on the last line of the paragraph.
			if (lbm.getPosition() >= paragraph.getEndIndex()) {
				linespace = bottomSpace;
			}
			final DualTextPainter l = new DualTextPainter(
				this.owner,
				asc, des, lead, linespace, x, leftWidth, leftText, leftFont, leftColor, width,
				segmentWidth, segment, rightFont, rightColor);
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
		final double scale,
		final int maxWidth,
		final int left,
		final int pad) {

		// Fonts are rebuilt at the given scale, and the size cast truncates, so size 25 at scale
		// 0.5 gives 12.
		final Font scaledTitleFont = new Font(
			this.titleFont.getFamily(), this.titleFont.getStyle(),
			(int) (this.titleFont.getSize() * scale));
		final Font scaledSubtitleFont = new Font(
			this.subtitleFont.getFamily(), this.subtitleFont.getStyle(),
			(int) (this.subtitleFont.getSize() * scale));
		final Font scaledFooterFont = new Font(
			this.footerFont.getFamily(), this.footerFont.getStyle(),
			(int) (this.footerFont.getSize() * scale));

		final Vector<DualTextPainter> lines = new Vector<>();

		layoutLine(
			this.title, this.subtitle, 0.0d, lines, scaledTitleFont, this.titleColor,
			scaledSubtitleFont, this.subtitleColor, g, left, maxWidth - pad);

		// The footer uses an empty left text, which layoutLine turns into one space in the footer
		// font. It gets 0.5 of bottom spacing, where the title block gets none.
		layoutLine(
			"", this.footer, 0.5d, lines, scaledFooterFont, this.footerColor,
			scaledFooterFont, this.footerColor, g, left, maxWidth - pad);

		return lines.toArray(new LabelPainter[0]);
	}
}
