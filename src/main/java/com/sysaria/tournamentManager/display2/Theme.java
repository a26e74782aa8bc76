/*
 * Shared look for the panels: fonts and colors are kept in static fields, so every panel subclass
 * reads the same values, and a change to one of the non-final fields affects all of them.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.ui.OverlayComponent;

import java.awt.Color;
import java.awt.Font;

public abstract class Theme extends OverlayComponent {
	//required for serializable interface
	public static final long serialVersionUID=1L;
	
	private static final String FONT_NAME;
	
	static {
		// the font name is stored encoded and decoded on class load
		char[] chars = "".toCharArray();
		for(int i=0; i<chars.length; ++i){
			int key;
			switch(i % 5){
			case 0: key = 17; break;
			case 1: key = 69; break;
			case 2: key = 24; break;
			case 3: key = 75; break;
			default: key = 96; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		FONT_NAME = new String(chars).intern();
	}
	
	/**
	 * These font fields must stay below the static block that sets FONT_NAME, because static
	 * initializers run in source order, and moving them up would build the fonts before the name
	 * is set.
	 */
	protected static Font titleFont = new Font(FONT_NAME, Font.BOLD, 60);
	protected static Color textColor2 = Color.WHITE;
	protected static Color textShadowColor = Color.BLACK;
	
	protected static Font subtitleFont = new Font(FONT_NAME, Font.ITALIC, 45);
	protected static Color highlightColor = Color.YELLOW;
	protected static Color highlightShadowColor = Color.BLACK;
	
	public static final Color accentColor = Color.YELLOW;
	public static final Color accentTextColor = Color.WHITE;
		
	
}
