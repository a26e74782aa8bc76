package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.view.RoundProcessor;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/** What the entry list's buttons do to its entries. */
class BetUtils {
	/** Checks the pairings of each entry's games. */
	static void processAll(BetListPanel panel, Vector<Tournament> entries) {
		for (Tournament entry : entries) {
			new RoundProcessor(entry).run();
		}
	}

	static void remove(BetListPanel panel, Tournament entry) {
		AppContext.getInstance().removeEntry(entry);
	}

	/** Removes the entries from the project; gives those of them it still holds. */
	static Vector<Tournament> removeEntries(BetListPanel panel, Vector<Tournament> entries) {
		for (Tournament entry : entries) {
			remove(panel, entry);
		}
		Vector<Tournament> left = AppContext.getInstance().getEntries(0, true);
		left.retainAll(entries);
		return left;
	}

	/** Shows the entries in the order of their names. */
	static void sortEntries(BetListPanel panel, Vector<Tournament> entries) {
		Collections.sort(panel.model.entries, Comparator.comparing(Tournament::getName));
		panel.model.fireTableDataChanged();
	}

	static void setMarked(BetListPanel panel, Tournament entry, boolean marked) {
		entry.setChecked(marked);
	}
}
