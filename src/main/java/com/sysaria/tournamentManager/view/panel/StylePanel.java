/*
 * Shared styling for the overlay panels: bold fonts at 120, 60 and 30 points, and colour pairs for
 * titles, subtitles and amounts.
 */
package com.sysaria.tournamentManager.view.panel;

import com.sysaria.tournamentManager.ui.OverlayComponent;

import java.awt.Color;
import java.awt.Font;

public abstract class StylePanel extends OverlayComponent {
	public static final long serialVersionUID = 1L;

	protected static Font largeFont = new Font(StylePanel.text, Font.BOLD, 120); 
	protected static Color accentColor = Color.YELLOW;
	protected static Color baseColor = Color.BLACK;
	protected static Font mediumFont = new Font(StylePanel.text, Font.BOLD, 60);
	protected static Color lightColor = Color.WHITE;
	protected static Color darkColor = Color.BLACK;
	protected static Font smallFont = new Font(StylePanel.text, Font.BOLD, 30);
	protected static Color valueAccentColor = Color.YELLOW;
	protected static Color valueColor = Color.BLACK;

	/**
	 * As a compile-time constant, it is ready before the fonts above are built, even though it is
	 * declared after them.
	 */
	private static final String text = "";
}
