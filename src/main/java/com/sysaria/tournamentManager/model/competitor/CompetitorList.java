package com.sysaria.tournamentManager.model.competitor;

import java.io.Serializable;
import java.util.Vector;

/**
 * The competitors in play. An eliminated competitor taken off the list is
 * given the place it finished in: the number in play when it went out.
 */
public class CompetitorList implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Vector<Competitor> competitors = new Vector<Competitor>();

	public Vector<Competitor> getCompetitors() {
		return competitors;
	}

	public void addCompetitor(Competitor competitor) {
		if (!competitors.contains(competitor)) {
			competitors.add(competitor);
			competitor.setPosition(0);
		}
	}

	public void removeCompetitor(Competitor competitor) {
		if (competitors.contains(competitor)) {
			if (competitor.getStatus() == EntryStatus.ELIMINATED) {
				competitor.setPosition(competitors.size());
			}
			competitors.remove(competitor);
		}
	}

	public void removeCompetitors(Vector<Competitor> removed) {
		for (Competitor competitor : removed) {
			removeCompetitor(competitor);
		}
	}
}
