package com.sysaria.tournamentManager.l.actions;

import java.awt.Component;
import java.util.Vector;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.entries.TableEntry;
import com.sysaria.tournamentManager.model.stage.Filter;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;

/** What a table row does to its competitor. */
public class TableOps {

	/** Takes the competitor off its seat, back to the tournament's pool. */
	public static void removeCompetitor(Component c, Competitor competitor, TableEntry table, boolean show) {
		Vector<Filter> seat = new Vector<Filter>();
		if (competitor.getSeat() != null) {
			seat.add(competitor.getSeat());
		}
		TournamentOps.remove(c, table.getTournament(), seat, show);
	}
}
