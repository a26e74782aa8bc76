/*
 * Swing action that keeps a BracketMenuPanel owner, but its actionPerformed has an empty body, so
 * firing it changes nothing.
 */
package com.sysaria.tournamentManager.bracketview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NoOpAction extends AbstractAction {
	public static final long serialVersionUID = 1L;
	final BracketMenuPanel owner;

	NoOpAction(BracketMenuPanel owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
	}
}
