package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class DualTextPainter extends LabelPainter {
	
	protected DualTextPainter(DisplayRenderer owner, int x, int y, int width, double unit, int fontsize, int ascent, String text, Font font, Color color, int descent, int secondaryOffset, String secondaryText, Font secondaryFont, Color secondaryColor) {
		super(x,y,width,unit,fontsize,descent);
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
	public void paint(Graphics g,int yVal) {
		g.setFont(this.font);
		g.setColor(this.color);
		g.drawString(this.text,getX(),yVal);
		g.setFont(this.secondaryFont);
		g.setColor(this.secondaryColor);
		g.drawString(this.secondaryText,getRight()-this.secondaryOffset,yVal);
	}
	
	@Override
	protected void paintWithColor(Graphics g, int yV, Color foreground,int xO,int yO) {
		g.setFont(this.font);
		g.setColor(foreground);
		g.drawString(this.text,getX()+xO,yV+yO);
		g.setFont(this.secondaryFont);
		g.setColor(foreground);
		g.drawString(this.secondaryText,getRight()+xO-this.secondaryOffset,yV+yO);
	}
}
