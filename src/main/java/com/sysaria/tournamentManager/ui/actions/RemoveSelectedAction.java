/*
 * Action that removes the owner panel's selected entries through BetUtils.removeEntries, then
 * selects the vector that call returns.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.tournament.Tournament;

class RemoveSelectedAction extends AbstractAction {
	public static final long serialVersionUID = 0;

	final BetListPanel owner;

	RemoveSelectedAction(BetListPanel owner) {
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent ae) {
		Vector<Tournament> entries = BetListPanel.getEntryList(owner).getSelectedEntries();
		Vector<Tournament> left = BetUtils.removeEntries(owner, entries);

		// The selection is reset after removal so that it names only the entries removeEntries
		// handed back.
		BetListPanel.getEntryList(owner).setSelectedEntries(left);
	}
}
