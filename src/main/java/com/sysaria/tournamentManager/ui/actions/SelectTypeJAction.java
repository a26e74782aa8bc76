/*
 * Action that scans the games in the owner's schedule and selects those that are
 * FixedTimeRegisteredGame instances in the owner's item list, keeping the schedule's order.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.schedule.FixedTimeRegisteredGame;
import com.sysaria.tournamentManager.schedule.Game;

class SelectTypeJAction extends AbstractAction {
	public static final long serialVersionUID = 0;

	final PairingPanel owner;

	SelectTypeJAction(PairingPanel owner) {
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent ae) {
		boolean tf = PairingPanel.flag;

		Vector<Game> matches = new Vector<Game>();

		Iterator<Game> iterator = PairingPanel.getSchedule(owner).getGames().iterator();
		while (iterator.hasNext()) {
			Game game = iterator.next();

			// Subclasses of FixedTimeRegisteredGame match too; the list holds Game, so no cast is
			// needed.
			if (game instanceof FixedTimeRegisteredGame) {
				matches.add(game);
			}

			if (tf) {
				break;
			}
		}

		PairingPanel.getItemList(owner).setSelectedItems(matches);
	}
}
