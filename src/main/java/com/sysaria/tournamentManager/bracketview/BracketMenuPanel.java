package com.sysaria.tournamentManager.bracketview;

import java.awt.GridLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

/** A column of buttons for the given actions, under a heading that does nothing. */
public class BracketMenuPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	public BracketMenuPanel(Action... actions) {
		super(new GridLayout(0, 1, 2, 2));
		JButton heading = new JButton(new NoOpAction(this));
		heading.setBorderPainted(false);
		add(heading);
		for (Action action : actions) {
			add(new JButton(action));
		}
	}
}
