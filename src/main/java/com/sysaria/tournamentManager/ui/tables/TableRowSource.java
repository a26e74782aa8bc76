/*
 * Gives a table one row per competitor of a tournament, with column names and classes taken from
 * two parallel arrays. The constructor registers this model with the tournament, and every
 * property change then refreshes the whole table. The state column is worked out on each read by
 * scanning every game of the tournament.
 */
package com.sysaria.tournamentManager.ui.tables;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.game.Game;
import com.sysaria.tournamentManager.model.game.MatchState;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.table.AbstractTableModel;

/**
 * The standings rows of a tournament, a competitor each: place, name, club, the state of the
 * competitor's pairings (the worst of its games; missing without one) and what it won.
 */
class TableRowSource extends AbstractTableModel implements PropertyChangeListener {
	public static final long serialVersionUID = 1L;

	/**
	 * This array and CLASSES are indexed by column and must stay the same length; the state column
	 * has an empty header.
	 */
	private static final String[] NAMES = { "Place", "Name", "Club", "", "Won" };

	private static final Class<?>[] CLASSES = { Integer.class, String.class, String.class, MatchState.class, Double.class };

	final StandingsTable owner;

	private final Tournament tournament;

	TableRowSource(StandingsTable owner, Tournament tournament) {
		this.owner = owner;
		this.tournament = tournament;
		tournament.addListener(this);
	}

	Competitor getEntry(int row) {
		return tournament.getCompetitors().get(row);
	}

	private MatchState stateOf(Competitor competitor) {
		// The states rank MISSING, PASS, WARNING, FAIL. The first game found sets the state, FAIL
		// always replaces it, and WARNING replaces only PASS. For example, games reading PASS,
		// WARNING, PASS give WARNING. A competitor with no game stays MISSING.
		MatchState state = MatchState.MISSING;
		for (Game game : tournament.getGameCollection().getGames()) {
			if (game.getCompetitors().contains(competitor)) {
				MatchState found = game.getStatus();
				if (state == MatchState.MISSING || found == MatchState.FAIL
						|| (found == MatchState.WARNING && state == MatchState.PASS)) {
					state = found;
				}
			}
		}
		return state;
	}

	public int getRowCount() {
		return tournament.getCompetitors().size();
	}

	public int getColumnCount() {
		return NAMES.length;
	}

	@Override
	public String getColumnName(int column) {
		return NAMES[column];
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return CLASSES[column];
	}

	public Object getValueAt(int row, int column) {
		Competitor competitor = getEntry(row);
		switch (column) {
		case 0:
			return competitor.getPlace();
		case 1:
			return competitor.getName();
		case 2:
			return competitor.getClub();
		case 3:
			return stateOf(competitor);
		default:
			// Every column from 4 up gets this value.
			return competitor.getSection3Item();
		}
	}

	public void propertyChange(PropertyChangeEvent event) {
		// Any property change, whatever its name, redraws all rows.
		fireTableDataChanged();
	}
}
