package com.sysaria.common.ui;

import java.awt.Color;

import javax.swing.UIManager;

/** The backgrounds of cells that can be edited and of those that can only be read. */
public class ColorIndex {
	public static final Color editableBackground = UIManager.getColor("TextField.background");

	public static final Color readOnlyBackground = UIManager.getColor("TextField.inactiveBackground");
}
