package com.sysaria.tournamentManager.l.actions;

import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** Brings the views of a tournament up to date after its competitors changed. */
public class TournamentRefresher {

	/** Recomputes the standings and tells the tournament's listeners that it changed. */
	public static void refresh(PlayerEntry entry) {
		entry.getStandings().refresh();
		Tournament tournament = entry.getTournament();
		tournament.startEditing();
		tournament.commitEditing();
	}
}
