/*
 * Swing action that, when fired, hands the BracketControlPanel it was built with to the static
 * BracketControlPanel.clearResults.
 */
package com.sysaria.tournamentManager.bracketview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ClearResultsAction extends AbstractAction {
	public static final long serialVersionUID = 1L;
	final BracketControlPanel owner;

	public ClearResultsAction(BracketControlPanel owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The ActionEvent is not read; the stored owner is the only input.
		BracketControlPanel.clearResults(this.owner);
	}
}
