package com.sysaria.tournamentManager.ui.view;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.game.Game;

import java.util.Vector;

/** The games a competitor was found in, in the order they were checked. */
class PlayerBucket {
	private final Competitor competitor;

	private final Vector<PairingEntry> entries = new Vector<PairingEntry>();

	PlayerBucket(Competitor competitor) {
		this.competitor = competitor;
	}

	/** Enters the competitor's game; false when the competitor already plays another at its date. */
	boolean add(Game game) {
		boolean free = true;
		for (PairingEntry entry : entries) {
			free &= !entry.getGame().getDate().equals(game.getDate());
		}
		entries.add(new PairingEntry(competitor, game));
		return free;
	}

	Vector<PairingEntry> getEntries() {
		return entries;
	}
}
