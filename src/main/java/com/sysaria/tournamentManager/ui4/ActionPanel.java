/*
 * Holds two Runnables given at construction and two buttons built on handler actions; the static
 * firstAction and secondAction run the matching Runnable.
 */
package com.sysaria.tournamentManager.ui4;

import javax.swing.JButton;
import javax.swing.JPanel;

/** A row of two buttons; each runs the action its creator gives for it. */
public class ActionPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	private final Runnable first;
	private final Runnable second;

	final JButton firstButton = new JButton(new FirstActionHandler(this, null));
	final JButton secondButton = new JButton(new SecondActionHandler(this, null));

	/**
	 * The Runnables are stored as given; a null one fails only when its static method runs it.
	 */
	public ActionPanel(Runnable first, Runnable second) {
		this.first = first;
		this.second = second;
		add(firstButton);
		add(secondButton);
	}

	static void firstAction(ActionPanel panel) {
		panel.first.run();
	}

	static void secondAction(ActionPanel panel) {
		panel.second.run();
	}
}
