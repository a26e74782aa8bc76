/*
 * Action that shows a match filter dialog for the owner's schedule and selects the returned Break
 * items in the owner's item list. A null result returns early and leaves the selection as it was.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.schedule.Break;

class SelectSubsetAction extends AbstractAction {
	public static final long serialVersionUID = 1;

	final PairingPanel owner;

	SelectSubsetAction(PairingPanel owner) {
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent ae) {
		boolean tf = PairingPanel.flag;

		Vector<Break> filtered = MatchFilterDialog.showFilterDialog(this.owner, PairingPanel.getSchedule(owner));
		if (filtered == null) {
			return;
		}

		// Items are copied into a new vector in the order the filter returned them before being
		// set as the selection.
		Vector<Break> selected = new Vector<Break>();

		Iterator<Break> iterator = filtered.iterator();
		while (iterator.hasNext()) {
			Break b = iterator.next();

			selected.add(b);

			if (tf) {
				break;
			}
		}

		PairingPanel.getItemList(owner).setSelectedItems(selected);
	}
}
