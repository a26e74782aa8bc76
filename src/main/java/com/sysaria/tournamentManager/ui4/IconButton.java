/*
 * Icon-only button: after Styler sets the tooltip, the border, margin, content fill and focus ring
 * are removed so only the image shows.
 */
package com.sysaria.tournamentManager.ui4;

import java.awt.Insets;
import java.net.URL;

import javax.swing.JButton;

public class IconButton extends JButton {

	public static final long serialVersionUID = 1L;
	
	URL iconUrl = null;
	
	private final static String iconResource = ""; 

	
	public IconButton(String toolTip) {
		super();

		Styler.style(this, toolTip);
		
		setIcon(IconLoader.getIcon(iconResource));
		setBorderPainted(false);
		setMargin(new Insets(0, 0, 0, 0));
		setContentAreaFilled(false);
		setFocusPainted(false);
	}
}
