package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Vector;

public class WrappedTextLabel extends LayoutBase {
	String headingText;
	Font headingFont;
	Color headingColor;
	
	String bodyText;
	Font bodyFont;
	Color bodyColor;
	
	String footerText;
	Font footerFont;
	Color footerColor;

	final ChipLeadersVerticalMarqueeView owner;
	
	protected WrappedTextLabel(ChipLeadersVerticalMarqueeView owner,
			String headingText, Font headingFont, Color headingColor,
			String bodyText, Font bodyFont, Color bodyColor,
			String footerText, Font footerFont, Color footerColor) {
		this.owner = owner;
		
		this.headingText = headingText;
		this.headingFont = headingFont;
		this.headingColor = headingColor;

		this.bodyText = bodyText;
		this.bodyFont = bodyFont;
		this.bodyColor = bodyColor;

		this.footerText = footerText;
		this.footerFont = footerFont;
		this.footerColor = footerColor;
		
		// Sanity check. All the Strings must be non-null.
		// Assign an empty String "" if needed.
		if (bodyText == null || bodyText.length() == 0) {
			this.bodyText = "";
		}
		if (headingText == null || headingText.length() == 0) {
			this.headingText = "";
		}
		if (footerText == null || footerText.length() == 0) {
			this.footerText = "";
		}
	}

	private void wrapLines(String prefix, String text,
			double bottomPadding, Vector<DualTextPainter> lines,
			Font prefixFont, Color prefixColor, Font textFont,
			Color textColor, Graphics2D g2d, int margin,
			int clipRight) {
		boolean alternate = Flags.alternate;
		FontRenderContext frc;
		int firstLineWidth, capWidth;
		int offset;

		// Setup for word wrap
		g2d.setFont(prefixFont);
		FontMetrics fm = g2d.getFontMetrics(prefixFont);
		capWidth = fm.stringWidth(prefix);
		
		// Leave 10 pixels between the prefix and the text
		firstLineWidth = clipRight - capWidth - 10;
		
		offset = margin;
		
		// Deal with not having any text at all
		if (text == null || text.length() == 0) {
			text = " ";
		}
		if (prefix == null || prefix.length() == 0) {
			prefix = " ";
		}

		// Create an AttributedCharacterIterator that has the appropriate
		// Font information set for the text we'll add.
		AttributedString as = new AttributedString(text);
		as.addAttribute(TextAttribute.FONT, textFont);
		AttributedCharacterIterator paragraph = as.getIterator();
		int paragraphEnd = paragraph.getEndIndex();

		frc = g2d.getFontRenderContext();
		LineBreakMeasurer lbm = new LineBreakMeasurer(
				paragraph, frc);

		int textWidth;
		int baseline;
		int leading;
		int descent;
		FontMetrics textMetrics = g2d.getFontMetrics(textFont);
		int start = 0;

		// Stop when the text is used up or there is no room beside the prefix
		while (lbm.getPosition() < paragraphEnd && (firstLineWidth >= 0 || alternate)) {
			// Advance to the next line of text
			lbm.nextLayout(firstLineWidth);

			// Position the row by the metrics of the taller font
			if (fm.getHeight() > textMetrics.getHeight()) {
				baseline = fm.getAscent();
				descent = fm.getDescent();
				leading = fm.getLeading();
				
				if (alternate) {
					baseline = textMetrics.getAscent();
					descent = textMetrics.getDescent();
					leading = textMetrics.getLeading();
				}
			}
			else {
				baseline = textMetrics.getAscent();
				descent = textMetrics.getDescent();
				leading = textMetrics.getLeading();
			}
			
			int end = lbm.getPosition();
	
			// Trim surrounding whitespace
			String thisLine = text.substring(start, end).trim();
	
			textWidth = textMetrics.stringWidth(thisLine);

			// Only the last line carries the bottom padding
			double rowPadding = 0.0;
			if (lbm.getPosition() >= paragraphEnd) {
				rowPadding = bottomPadding;
			}

			DualTextPainter thisRow = new DualTextPainter(
					this.owner,
					// Need to pass in height and ascent information
					baseline,
					descent,
					leading,
					rowPadding,
					offset,
					// Prefix info
					capWidth, 
					prefix, 
					prefixFont, 
					prefixColor, 
					// Body text info
					clipRight,
					textWidth,
					thisLine, 
					textFont,
					textColor);
			
			lines.add(thisRow);

			start = end;
	
			// Only the first row shows the prefix
			prefix = "";
			
			if (alternate) {
				break;
			}
		}		
	}

	@Override
	protected LabelPainter[] layout(Graphics2D g2d, 
			double scale, int totalWidth, int margin, int rightInset) {
		
		// Construct scaled fonts for this render
		Font scaledHeadingFont = new Font(this.headingFont.getFamily(), 
				headingFont.getStyle(), 
				(int)(this.headingFont.getSize()* scale));
		Font scaledBodyFont = new Font(this.bodyFont.getFamily(), 
				bodyFont.getStyle(), 
				(int)(this.bodyFont.getSize()* scale));
		Font scaledFooterFont = new Font(this.footerFont.getFamily(), 
				footerFont.getStyle(), 
				(int)(this.footerFont.getSize()* scale));

		Vector<DualTextPainter> lines = new Vector<DualTextPainter>();
		
		// Heading with body text first, then the footer
		wrapLines(
				headingText, 
				bodyText,
				0.0, // Bottom padding for the last row (points) 	
				lines,
				scaledHeadingFont,
				headingColor,
				scaledBodyFont,
				bodyColor,
				g2d,
				margin,
				totalWidth - rightInset);
		
		wrapLines(
				"", 
				footerText,
				0.5,
				lines,
				scaledFooterFont,
				footerColor,
				scaledFooterFont,
				footerColor,
				g2d,
				margin,
				totalWidth - rightInset);
		
		return lines.toArray(new LabelPainter[0]);
	}
}
