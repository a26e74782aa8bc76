package com.sysaria.tournamentManager.ui.panel;

import javax.swing.JPanel;

/** A panel that shows the content of what is chosen. */
public class ContentPanel extends JPanel {
	public static final long serialVersionUID = 1L;
}
