package com.sysaria.tournamentManager.model.tournament;

import java.util.Vector;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.game.GameCollection;
import com.sysaria.tournamentManager.model.standings.Standings;

/** What can be chosen to run or show: a tournament or one of its groups. */
public interface Selectable {
	public String getName();

	public Vector<Competitor> getCompetitors();

	/** How many places are paid. */
	public int getWinnerCount();

	public GameCollection getGameCollection();

	public Standings getStandings();
}
