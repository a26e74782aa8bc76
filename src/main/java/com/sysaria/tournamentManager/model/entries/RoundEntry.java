/*
 * Entry for one round of a tournament, keeping the round itself beside the name it passes up.
 */
package com.sysaria.tournamentManager.model.entries;

import com.sysaria.tournamentManager.model.competitor.Round;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** A round of a tournament that competitors enter. */
public class RoundEntry extends DetailedEntry {
	public static final long serialVersionUID = 1L;

	private final Round round;

	public RoundEntry(Tournament tournament, Round round) {
		// The entry is named by the round's label as it reads at construction.
		super(tournament, round.getLabel());
		this.round = round;
	}

	public Round getRound() {
		return round;
	}
}
