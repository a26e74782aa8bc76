package com.sysaria.tournamentManager.pairing;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.TournamentException;

/** A bracket: the players' records and the rounds (sections) played. */
public class Bracket implements Serializable {
	public static final long serialVersionUID = 1L;

	private final int capacity;

	private final Vector<Section> sections = new Vector<Section>();

	private final Vector<StandingsRecord> standings = new Vector<StandingsRecord>();

	public Bracket(int capacity) {
		this.capacity = capacity;
	}

	public Vector<Section> getSections() {
		return sections;
	}

	public Vector<StandingsRecord> getStandings() {
		return standings;
	}

	/** A new round after the ones there are; it is added with addSection. */
	public Section newSection() {
		return new Section(sections.size() + 1, capacity);
	}

	/** Adds a round; one already in the bracket is refused. */
	public void addSection(Section section, boolean current) throws TournamentException {
		if (sections.contains(section)) {
			throw new TournamentException(String.valueOf(section.getRoundIndex()));
		}
		for (Section other : sections) {
			other.setCurrent(other.isCurrent() && !current);
		}
		section.setCurrent(current);
		sections.add(section);
	}
}
