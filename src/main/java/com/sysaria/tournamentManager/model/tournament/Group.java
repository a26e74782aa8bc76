/*
 * Presents one group of a tournament as a Selectable. Its competitors come from the group's own
 * roster, but the number of paid places is always read from the owning tournament, so every group
 * of a tournament pays the same count.
 */
package com.sysaria.tournamentManager.model.tournament;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.l.actions.RosterBase;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.game.GameCollection;
import com.sysaria.tournamentManager.model.standings.Standings;

/** A named group of a tournament: its roster, its games and its standings. */
public class Group implements Selectable, Serializable {
	public static final long serialVersionUID = 1L;

	private final String name;

	private final Tournament tournament;

	private final RosterBase roster = new RosterBase();

	private final GameCollection games = new GameCollection();

	/**
	 * Transient, so it is not written when the group is serialized; getStandings builds it again
	 * on its first call after reading back.
	 */
	private transient Standings standings;

	public Group(String name, Tournament tournament) {
		this.name = name;
		this.tournament = tournament;
	}

	public String getName() {
		return name;
	}

	public Tournament getTournament() {
		return tournament;
	}

	public RosterBase getRoster() {
		return roster;
	}

	public Vector<Competitor> getCompetitors() {
		return roster.getCompetitors();
	}

	public int getWinnerCount() {
		return tournament.getWinnerCount();
	}

	public GameCollection getGameCollection() {
		return games;
	}

	/**
	 * Built once from the roster as it is at that moment; later roster changes show only after
	 * refresh is called on the returned standings.
	 */
	public Standings getStandings() {
		if (standings == null) {
			standings = new Standings(this);
		}
		return standings;
	}
}
