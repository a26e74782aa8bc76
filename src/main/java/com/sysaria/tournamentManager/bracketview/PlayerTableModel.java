/*
 * Table model of a tournament's competitors, with one row per competitor in the order of the
 * tournament's competitor list. At construction it registers itself on the tournament and on each
 * of its events, and any property or match change refreshes the whole table. Every value is read
 * from the tournament when it is asked for. The four bracket columns come from the first event
 * whose bracket has an entry with the competitor's seed.
 */
package com.sysaria.tournamentManager.bracketview;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import com.sysaria.tournamentManager.bracket.model.MatchListener;
import com.sysaria.tournamentManager.bracket.model.MatchUpdate;
import com.sysaria.tournamentManager.bracket.model.Standing;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.game.MatchState;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;
import com.sysaria.tournamentManager.view.table.ColumnTableModel;

/**
 * The players of a tournament, a row each: number, place, name, team, status (playing,
 * listed, eliminated) and, from the first event that brackets the player, the position,
 * points, matches decided and seed.
 */
class PlayerTableModel extends ColumnTableModel implements PropertyChangeListener, MatchListener {
	public static final long serialVersionUID = 1L;

	private static final Class<?>[] classes = { Integer.class, Integer.class, String.class, String.class,
			MatchState.class, Integer.class, Integer.class, Integer.class, Integer.class };

	private final Tournament tournament;

	PlayerTableModel(PlayerTable table, Tournament tournament) {
		super(classes);
		this.tournament = tournament;
		// Only the events present at construction get this model as a match listener; the property
		// listener just fires a table refresh and adds none.
		tournament.addListener(this);
		for (TournamentData event : tournament.getEvents()) {
			event.addMatchListener(this);
		}
	}

	Player getPlayer(int row) {
		return tournament.getCompetitors().get(row).getPlayer();
	}

	public void propertyChange(PropertyChangeEvent evt) {
		fireTableDataChanged();
	}

	public void onMatchUpdate(MatchUpdate event) {
		fireTableDataChanged();
	}

	public int getRowCount() {
		return tournament.getCompetitors().size();
	}

	public Object getValueAt(int row, int column) {
		Competitor competitor = tournament.getCompetitors().get(row);
		switch (column) {
		case 0:
			// The number is the row's 1-based position in the list, not a stored value.
			return row + 1;
		case 1:
			return competitor.getPlace();
		case 2:
			return competitor.getName();
		case 3:
			return competitor.getTeam();
		case 4:
			// ACTIVE maps to PASS and LISTED to WARNING; any other status maps to FAIL.
			return competitor.getStatus() == EntryStatus.ACTIVE ? MatchState.PASS
					: competitor.getStatus() == EntryStatus.LISTED ? MatchState.WARNING : MatchState.FAIL;
		default:
			Standing standing = standing(competitor);
			if (standing == null) {
				// When no bracket has the competitor, all four bracket columns show 0.
				return 0;
			}
			return column == 5 ? standing.getPosition() : column == 6 ? standing.getPoints()
					: column == 7 ? standing.getMatches() : standing.getSeed();
		}
	}

	private Standing standing(Competitor competitor) {
		for (TournamentData event : tournament.getEvents()) {
			// The seed is the 1-based index of the competitor's record in the bracket's player
			// list. If the record is absent, indexOf gives -1, the seed becomes 0 and the check
			// below skips this event. For example, a record at index 2 gives seed 3, which matches
			// the entry whose seed is 3.
			int seed = event.getBracket().getPlayers().indexOf(event.getRecord(competitor)) + 1;
			for (Standing standing : event.getBracket().getEntries()) {
				if (seed > 0 && standing.getSeed() == seed) {
					return standing;
				}
			}
		}
		// Null when no event's bracket has an entry with the competitor's seed.
		return null;
	}
}
