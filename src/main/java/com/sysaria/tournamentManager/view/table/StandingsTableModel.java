/*
 * Builds table rows from every event's bracket entries and answers cells from them. reload
 * flattens the events into three parallel vectors with one index per row, holding the standing,
 * the player's statistics record and the event. getValueAt reads those vectors and asks the
 * tournament statistics for the counted columns. Registering with the statistics in the
 * constructor makes each statistics change rebuild the rows and tell the table that all data
 * changed.
 */
package com.sysaria.tournamentManager.view.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.Standing;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.TournamentStatistics;
import com.sysaria.tournamentManager.model.game.MatchState;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

/**
 * The standings of a tournament's events, a row a player in rank order: place, name, event,
 * status (out once a match is lost), score ratio, points, wins, losses, ties, byes and
 * matches decided. Reloaded whenever the statistics change.
 */
class StandingsTableModel extends ColumnTableModel implements PropertyChangeListener {
	public static final long serialVersionUID = 1L;

	/**
	 * Column types in column order, handed to the superclass; their count of eleven matches
	 * columns 0 to 10 of getValueAt.
	 */
	private static final Class<?>[] classes = { Integer.class, String.class, String.class, MatchState.class,
			Double.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class };

	private final Tournament tournament;

	private final Vector<Standing> standings = new Vector<Standing>();

	private final Vector<StandingsRecord> records = new Vector<StandingsRecord>();

	private final Vector<TournamentData> events = new Vector<TournamentData>();

	StandingsTableModel(StandingsTable table, Tournament tournament, Object access) {
		super(classes);
		this.tournament = tournament;
		tournament.getStatistics().addChangeListener(this);
		reload();
	}

	private void reload() {
		standings.clear();
		records.clear();
		events.clear();
		// Rows run event by event in the order getEvents gives, then entry by entry. The three
		// vectors are filled together, so a row index means the same player in each.
		for (TournamentData event : tournament.getEvents()) {
			for (Standing standing : event.getBracket().getEntries()) {
				standings.add(standing);
				// Seeds are 1-based and the players list is 0-based: seed 3 reads element 2.
				records.add(event.getBracket().getPlayers().get(standing.getSeed() - 1));
				events.add(event);
			}
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		reload();
		fireTableDataChanged();
	}

	public int getRowCount() {
		return standings.size();
	}

	public Object getValueAt(int row, int column) {
		Standing standing = standings.get(row);
		StandingsRecord record = records.get(row);
		TournamentStatistics statistics = tournament.getStatistics();
		switch (column) {
		case 0:
			return standing.getPosition();
		case 1:
			return standing.getName();
		case 2:
			return events.get(row).getName();
		case 3:
			// Any loss marks the player as out; zero losses shows as passing.
			return statistics.getLosses(record) > 0 ? MatchState.FAIL : MatchState.PASS;
		case 4:
			return statistics.getScoreRatio(record);
		case 5:
			return standing.getPoints();
		case 6:
			return statistics.getWins(record);
		case 7:
			return statistics.getLosses(record);
		case 8:
			return statistics.getTies(record);
		case 9:
			return statistics.getByes(record);
		// Column 10 and any higher column fall through to here.
		default:
			return standing.getMatches();
		}
	}
}
