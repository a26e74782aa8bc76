/*
 * Action that sorts the owner panel's selected entries with BetUtils.sortEntries, then sets that
 * same vector as the selection again.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.tournament.Tournament;

class SortEntriesAction extends AbstractAction {
	public static final long serialVersionUID = 0;

	final BetListPanel owner;

	SortEntriesAction(BetListPanel owner) {
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent ae) {
		Vector<Tournament> entries = BetListPanel.getEntryList(owner).getSelectedEntries();

		BetUtils.sortEntries(owner, entries);

		BetListPanel.getEntryList(owner).setSelectedEntries(entries);
	}
}
