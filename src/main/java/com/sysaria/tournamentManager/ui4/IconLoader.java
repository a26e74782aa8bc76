package com.sysaria.tournamentManager.ui4;

import java.awt.MediaTracker;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

/** Loads icons from the class path; a name that isn't there gives a blank icon. */
public class IconLoader {

	public static ImageIcon getIcon(String name) {
		URL url = IconLoader.class.getClassLoader().getResource(name);
		ImageIcon icon = (url == null) ? null : new ImageIcon(url);
		if (icon == null || icon.getImageLoadStatus() != MediaTracker.COMPLETE) {
			icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
		}
		return icon;
	}
}
