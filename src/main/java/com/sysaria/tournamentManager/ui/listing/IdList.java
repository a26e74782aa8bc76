package com.sysaria.tournamentManager.ui.listing;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** The keys of dragged competitors; each is found again in the tournament it is dropped on. */
public class IdList implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Vector<String> ids = new Vector<String>();

	public void addId(Competitor competitor) {
		ids.add(competitor.getKey());
	}

	public int size() {
		return ids.size();
	}

	/** The tournament's competitor with the key at that index, or null. */
	public Competitor getItem(Tournament tournament, int index) {
		for (Competitor competitor : tournament.getCompetitors()) {
			if (competitor.getKey().equals(ids.get(index))) {
				return competitor;
			}
		}
		return null;
	}
}
