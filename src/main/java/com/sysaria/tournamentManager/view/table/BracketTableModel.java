/*
 * Turns an event's matches into table rows, one per filled slot, and keeps them in step with the
 * event. reload rebuilds two parallel lists, the match and slot number of each row; onMatchUpdate
 * reruns it and reports all data changed, and the constructor hooks that to match updates and
 * tournament events before loading once. Cell reads decode a row through both lists; edits go to
 * the event data, not to the lists.
 */
package com.sysaria.tournamentManager.view.table;

import java.util.Vector;

import javax.swing.JTable;

import com.sysaria.tournamentManager.bracket.model.MatchListener;
import com.sysaria.tournamentManager.bracket.model.MatchResult;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.MatchUpdate;
import com.sysaria.tournamentManager.bracket.model.elimination.BracketMatch;
import com.sysaria.tournamentManager.model.tournament.CheckStatus;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

/**
 * The players' places in the matches of an event, a row each: the match's status (decided,
 * ready, waiting for a player), the player, round, match, seed, score and whether the player
 * won. Unless read-only, the score and the winner can be edited; ticking a winner decides
 * the match and moves the winner on.
 */
public class BracketTableModel extends ColumnTableModel implements MatchListener {
	public static final long serialVersionUID = 1L;

	public static final int STATUS = 0, PLAYER = 1, ROUND = 2, MATCH = 3, SEED = 4, SCORE = 5, WINNER = 6;

	private static final Class<?>[] classes = { CheckStatus.class, String.class, Integer.class, Integer.class,
			Integer.class, Integer.class, Boolean.class };

	private final TournamentData data;

	private final boolean readOnly;

	/**
	 * Row i's match; rowSlots holds its slot number at the same index, so both lists keep the same
	 * length.
	 */
	private final Vector<BracketMatch> rowMatches = new Vector<BracketMatch>();

	private final Vector<Integer> rowSlots = new Vector<Integer>();

	public BracketTableModel(JTable owner, TournamentData data, boolean readOnly, Object access) {
		super(classes);
		this.data = data;
		this.readOnly = readOnly;
		data.addMatchListener(this);
		// A new pairing's games are listed as soon as they are made.
		data.getTournament().addListener(event -> onMatchUpdate(null));
		reload();
	}

	public static TournamentData getTournamentData(BracketTableModel model) {
		return model.data;
	}

	/**
	 * Slots are numbered from 1 and an empty slot gets no row: a match of two slots with slot 2
	 * empty adds one row, slot 1.
	 */
	private void reload() {
		rowMatches.clear();
		rowSlots.clear();
		for (BracketMatch match : data.getMatches()) {
			for (int slot = 1; slot <= match.getSlotCount(); slot++) {
				if (match.getSlot(slot) != null) {
					rowMatches.add(match);
					rowSlots.add(slot);
				}
			}
		}
	}

	/**
	 * The event is not read, which is why the tournament listener can pass null.
	 */
	public void onMatchUpdate(MatchUpdate event) {
		reload();
		fireTableDataChanged();
	}

	public MatchSlot getMatchAt(int row) {
		return rowMatches.get(row).getSlot(rowSlots.get(row));
	}

	public int getRowCount() {
		return rowMatches.size();
	}

	public Object getValueAt(int row, int column) {
		BracketMatch match = rowMatches.get(row);
		int slot = rowSlots.get(row);
		switch (column) {
		case STATUS:
			// A decided match shows Pass; undecided but ready, Warning; otherwise Error.
			return match.hasResult() ? CheckStatus.Pass : match.isReady() ? CheckStatus.Warning : CheckStatus.Error;
		case PLAYER:
			return match.getSlot(slot).getPlayerName();
		case ROUND:
			return match.getRoundIndex();
		case MATCH:
			return match.getNumber();
		case SEED:
			// The one-based position in the bracket's player list; a player not found gives
			// indexOf -1, shown as 0.
			return data.getBracket().getPlayers().indexOf(match.getSlot(slot).getPlayer()) + 1;
		case SCORE:
			return match.getSlot(slot).getPrimaryScore();
		default:
			// The result goes through ordinalMap: entry 2 ticks slot 1, entry 3 ticks slot 2,
			// anything else leaves the box unticked.
			switch (ResultMatchMap.ordinalMap[match.getResult().ordinal()]) {
			case 2:
				return slot == 1;
			case 3:
				return slot == 2;
			default:
				return false;
			}
		}
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// && binds tighter than ||: scores are editable on every row, the winner only on ready
		// matches, and nothing when read-only.
		return !readOnly && (column == SCORE || column == WINNER && rowMatches.get(row).isReady());
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		BracketMatch match = rowMatches.get(row);
		int slot = rowSlots.get(row);
		if (column == SCORE) {
			data.setScore(match, slot, ((Number) value).intValue());
		} else if (column == WINNER) {
			// Unticking sets Incomplete; ticking makes this row's player win, slot 1 as
			// Player1Wins and any other slot as Player2Wins. Nothing is fired here; rows change
			// only when the data calls onMatchUpdate.
			data.setResult(match, !Boolean.TRUE.equals(value) ? MatchResult.Incomplete
					: slot == 1 ? MatchResult.Player1Wins : MatchResult.Player2Wins);
		}
	}
}
