/*
 * Draws two strings on one baseline, each with its own font and color. The primary text starts at
 * the painter's x position. The secondary text starts a fixed offset to the left of the right
 * bound. LabelPainter receives the layout metrics and bounds and supplies getX and getRight. paint
 * uses the stored colors, while paintWithColor draws both strings in one given color, shifted by
 * dx and dy.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class DualTextPainter extends LabelPainter {
	
	protected DualTextPainter(DisplayRenderer owner, int ascent, int descent, int leading, double bottomSpace, int x, int textWidth, String text, Font font, Color color, int right, int secondaryOffset, String secondaryText, Font secondaryFont, Color secondaryColor) {
		super(ascent,descent,leading,bottomSpace,x,right);
		this.owner = owner;
		this.text  = text;
		this.font  = font;
		this.color = color;
		
		this.secondaryText   = secondaryText;
		this.secondaryFont   = secondaryFont;
		this.secondaryColor  = secondaryColor;
		this.secondaryOffset = secondaryOffset;
	}
	
	final DisplayRenderer owner;
	
	private String text;
	private Font   font;
	private Color  color;
	private String   secondaryText;
	private Font     secondaryFont;
	private Color    secondaryColor;
	private int      secondaryOffset;
	
	@Override
	public void paint(Graphics g,int y) {
		g.setFont(this.font);
		g.setColor(this.color);
		g.drawString(this.text,getX(),y);
		g.setFont(this.secondaryFont);
		g.setColor(this.secondaryColor);
		// The secondary string starts secondaryOffset pixels left of the right bound: right 400
		// and offset 60 put it at x 340.
		g.drawString(this.secondaryText,getRight()-this.secondaryOffset,y);
	}
	
	@Override
	protected void paintWithColor(Graphics g, int y, Color foreground,int dx,int dy) {
		g.setFont(this.font);
		g.setColor(foreground);
		g.drawString(this.text,getX()+dx,y+dy);
		g.setFont(this.secondaryFont);
		g.setColor(foreground);
		// Both strings move by the same dx and dy, so right 400, offset 60 and dx 2 start the
		// secondary text at 342.
		g.drawString(this.secondaryText,getRight()+dx-this.secondaryOffset,y+dy);
	}
}
