/*
 * Swing action that calls the static EventHeaderPanel.run with the header panel it was built with.
 */
package com.sysaria.tournamentManager.bracketview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class RunAction extends AbstractAction {
	public static final long serialVersionUID = 1L;
	final EventHeaderPanel owner;

	public RunAction(EventHeaderPanel owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The ActionEvent is not used; only the stored owner is passed on.
		EventHeaderPanel.run(this.owner);
	}
}
