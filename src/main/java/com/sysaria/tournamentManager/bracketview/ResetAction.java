/*
 * Swing action that calls the static BracketDetailPanel.reset with the panel it was built with.
 */
package com.sysaria.tournamentManager.bracketview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ResetAction extends AbstractAction {
	public static final long serialVersionUID = 1L;
	final BracketDetailPanel owner;

	public ResetAction(BracketDetailPanel owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The ActionEvent is not used; the stored owner is the only argument passed on.
		BracketDetailPanel.reset(this.owner);
	}
}
