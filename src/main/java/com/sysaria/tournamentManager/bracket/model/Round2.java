package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.elimination.BracketMatch;

/** A numbered round: its matches and the slots of the players who have a bye. */
public class Round2 implements Serializable {
	public static final long serialVersionUID = 1L;

	public static boolean breakAfterFirst;

	private final int number;

	private final Vector<Match2> matches = new Vector<Match2>();

	private final Vector<MatchSlot> byes = new Vector<MatchSlot>();

	public Round2(int number) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}

	public Vector<Match2> getMatches() {
		return matches;
	}

	public Vector<MatchSlot> getByes() {
		return byes;
	}

	/** A round is finished when each match in it has a result. */
	public boolean isFinished() {
		for (Match2 match : matches) {
			if (!match.hasResult()) {
				return false;
			}
		}
		return true;
	}

	/** Marks each match of the round finished or not. */
	public void setFinished(boolean finished) {
		for (Match2 match : matches) {
			match.setFinished(finished);
		}
	}

	/**
	 * A new match of the round: one whose result is entered in the event's match table, or a
	 * plain one.
	 */
	public Match2 newGame(boolean withResult) {
		Match2 game = withResult ? new BracketMatch(number, matches.size() + 1) : new Match2(matches.size() + 1);
		matches.add(game);
		return game;
	}

	/** Adds a match to the round, finished or not; one already in it is refused. */
	public void recordGame(Match2 game, boolean finished) throws TournamentException {
		if (matches.contains(game)) {
			throw new TournamentException(String.valueOf(game.getNumber()));
		}
		matches.add(game);
		game.setFinished(finished);
	}

	/** The place a player takes in the round, in a match or as a bye. */
	public MatchSlot slotOf(StandingsRecord player) {
		return new MatchSlot(player);
	}

	/** Gives the slot's player a bye, or takes it back; a player placed in a match is refused. */
	public void setBye(MatchSlot slot, boolean bye) throws TournamentException {
		byes.removeIf(other -> other.getPlayer() == slot.getPlayer());
		if (bye) {
			checkFree(slot.getPlayer());
			byes.add(slot);
		}
	}

	/** Puts the slot at a place of the match, counted from 1; a player placed in the round already is refused. */
	public void assignSlot(Match2 game, MatchSlot slot, int place) throws TournamentException {
		checkFree(slot.getPlayer());
		game.setSlot(place, slot);
	}

	private void checkFree(StandingsRecord player) throws TournamentException {
		for (MatchSlot bye : byes) {
			if (bye.getPlayer() == player) {
				throw new TournamentException(bye.getPlayerName());
			}
		}
		for (Match2 match : matches) {
			for (int place = 1; place <= match.getSlotCount(); place++) {
				MatchSlot slot = match.getSlot(place);
				if (slot != null && slot.getPlayer() == player) {
					throw new TournamentException(slot.getPlayerName());
				}
			}
		}
	}
}
