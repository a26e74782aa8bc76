package com.sysaria.tournamentManager.model.entries;

import com.sysaria.tournamentManager.l.actions.RosterBase;
import com.sysaria.tournamentManager.model.competitor.Match;
import com.sysaria.tournamentManager.model.competitor.CompetitorList;
import com.sysaria.tournamentManager.model.pairing.PairingSet;
import com.sysaria.tournamentManager.model.standings.Standings;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** The tournament as the player actions see it: its competitors in play, roster, pairings, standings and settings. */
public class PlayerEntry extends Entry {
	public static final long serialVersionUID = 1L;

	public PlayerEntry(Tournament tournament) {
		super(tournament, tournament.getName());
	}

	public Tournament getSettings() {
		return getTournament();
	}

	/** Offers the match in the tournament. */
	public void addMatch(Match match) {
		getTournament().addMatch(match);
	}

	public CompetitorList getCompetitorList() {
		return getTournament().getCompetitorList();
	}

	public RosterBase getRoster() {
		return getTournament().getRoster();
	}

	public PairingSet getPairings() {
		return getTournament().getPairings();
	}

	public Standings getStandings() {
		return getTournament().getStandings();
	}
}
