package com.sysaria.tournamentManager.bracket.model.elimination;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import com.sysaria.tournamentManager.bracket.model.MatchResult;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.Pairing;
import com.sysaria.tournamentManager.bracket.model.ResultMatch;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.schedule2.MatchSource;

/**
 * A two-player match of a knockout bracket. Slot 1 is the upper (top) player, slot 2 the
 * lower; an empty slot waits for the winner of an earlier match. Once decided, the winner
 * goes on to the slot of the next match; a changed result takes the old winner out again.
 */
public class BracketMatch extends ResultMatch implements MatchSource {
	public static final long serialVersionUID = 1L;

	private final int round;

	private BracketMatch next;

	private BracketSide side;

	private transient PropertyChangeSupport listeners;

	public BracketMatch(int round, int number) {
		super(number);
		this.round = round;
		addSlot(null);
		addSlot(null);
	}

	public int getRoundIndex() {
		return round;
	}

	/** Which round and match of the bracket this is. */
	public Pairing getSlotKey() {
		return new Pairing(round, getNumber());
	}

	public Pairing getSides() {
		return getSlotKey();
	}

	/** The match the winner goes on to, or null for the final. */
	public Pairing getNextPairing() {
		return next == null ? null : next.getSlotKey();
	}

	/** The slot of the next match that the winner takes. */
	public BracketSide getSide() {
		return side;
	}

	void leadTo(BracketMatch match, BracketSide slotSide) {
		next = match;
		side = slotSide;
	}

	public String getLabel() {
		return getSlotKey().toString();
	}

	public int getGameCount() {
		return 1;
	}

	public MatchResult getGame(int index) {
		return getResult();
	}

	public MatchResult getWinner() {
		return getResult();
	}

	public String getPlayer1() {
		return getSlot(1) == null ? "" : getSlot(1).getPlayerName();
	}

	public String getPlayer2() {
		return getSlot(2) == null ? "" : getSlot(2).getPlayerName();
	}

	/** The winner's score, 0 while the match is undecided. */
	public Integer getScore() {
		StandingsRecord winner = getWinningRecord();
		return winner == null ? 0 : getSlot(getResult() == MatchResult.Player1Wins ? 1 : 2).getPrimaryScore();
	}

	/** Both players are known. */
	public boolean isReady() {
		return getSlot(1) != null && getSlot(2) != null;
	}

	/** The player who won, or null. */
	public StandingsRecord getWinningRecord() {
		switch (getResult()) {
		case Player1Wins:
			return getSlot(1).getPlayer();
		case Player2Wins:
			return getSlot(2).getPlayer();
		default:
			return null;
		}
	}

	/**
	 * Sets the result and moves the winner on; a tie decides nothing and a match still
	 * waiting for a player takes no result but Incomplete.
	 */
	@Override
	public void setResult(MatchResult result) {
		if (result != MatchResult.Incomplete && !isReady()) {
			throw new IllegalStateException(getLabel());
		}
		MatchResult old = getResult();
		super.setResult(result);
		if (next != null) {
			next.setPlayer(side, getWinningRecord());
		}
		fire("result", old, result);
	}

	/** Sets the score of the player in the slot (1 or 2). */
	public void setScore(int slot, int score) {
		MatchSlot s = getSlot(slot);
		int old = s.getPrimaryScore();
		s.setScores(score, s.getSecondaryScore(), s.getTertiaryScore());
		fire("score", old, score);
	}

	/** Puts a player in a slot; a match whose players change loses its result. */
	void setPlayer(BracketSide slotSide, StandingsRecord player) {
		int index = slotSide == BracketSide.Top ? 1 : 2;
		MatchSlot old = getSlot(index);
		if ((old == null ? null : old.getPlayer()) == player) {
			return;
		}
		setSlot(index, player == null ? null : new MatchSlot(player));
		if (hasResult()) {
			setResult(MatchResult.Incomplete);
		} else {
			fire("players", old, player);
		}
	}

	public void addListener(PropertyChangeListener listener) {
		listeners().addPropertyChangeListener(listener);
	}

	public void removeListener(PropertyChangeListener listener) {
		listeners().removePropertyChangeListener(listener);
	}

	private PropertyChangeSupport listeners() {
		if (listeners == null) {
			listeners = new PropertyChangeSupport(this);
		}
		return listeners;
	}

	private void fire(String property, Object oldValue, Object newValue) {
		listeners().firePropertyChange(property, oldValue, newValue);
	}
}
