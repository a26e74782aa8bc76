/*
 * Action that scans the games in the owner's schedule and selects the Break instances among them
 * in the owner's item list, keeping the schedule's order.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.Game;

class SelectTypeIAction extends AbstractAction {
	public static final long serialVersionUID = 0;

	final PairingPanel owner;

	SelectTypeIAction(PairingPanel owner) {
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent ae) {
		boolean tf = PairingPanel.flag;

		Vector<Break> matches = new Vector<Break>();

		Iterator<Game> iterator = PairingPanel.getSchedule(owner).getGames().iterator();
		while (iterator.hasNext()) {
			Game game = iterator.next();

			// instanceof skips other Game types, and the cast is needed to store the game in the
			// Vector of Break.
			if (game instanceof Break) {
				Break b = (Break) game;

				matches.add(b);
			}

			if (tf) {
				break;
			}
		}

		PairingPanel.getItemList(owner).setSelectedItems(matches);
	}
}
