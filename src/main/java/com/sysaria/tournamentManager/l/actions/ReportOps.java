package com.sysaria.tournamentManager.l.actions;

import java.awt.Component;
import java.util.Vector;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.entries.Entry;
import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.records.Result;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** Results given to the competitors, and the check-in of the competitors of an entry. */
public class ReportOps {

	/** Each result's competitor takes its place and is paid its amount. */
	public static void apply(Component c, Vector<Result> results, Tournament owner) {
		for (Result result : results) {
			result.getCompetitor().setPosition(result.getPlace());
			result.getCompetitor().setWinnings(result.getAmount());
		}
		owner.getStandings().refresh();
	}

	public static void apply(Component c, Result result, Tournament owner) {
		Vector<Result> one = new Vector<Result>();
		one.add(result);
		apply(c, one, owner);
	}

	/** Checks the competitors in within the entry's tournament, as the player entry's check-in does. */
	public static void apply(Component c, Vector<Competitor> competitors, Entry entry, boolean show) {
		PlayerStatusHelper.resetCompetitors(c, competitors, new PlayerEntry(entry.getTournament()));
	}
}
