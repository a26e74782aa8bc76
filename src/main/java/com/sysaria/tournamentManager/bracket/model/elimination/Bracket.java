package com.sysaria.tournamentManager.bracket.model.elimination;

import java.util.List;
import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.MatchResult;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.Standing;
import com.sysaria.tournamentManager.bracket.model.Standings;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;

/**
 * A knockout bracket. The players are seeded in the order given (the first is seed 1) and
 * placed as seeds are: 1 meets the last seed, and the two top seeds can only meet in the
 * final. The field is filled up to a power of two with byes, which go to the top seeds.
 * The standings rank the players by points, the number of the round they lost in (one past the
 * final for the champion and those not out); players out in the same round are tied. The rank
 * of the bracket is its current round.
 */
public class Bracket extends Standings {
	public static final long serialVersionUID = 1L;

	private final Vector<StandingsRecord> players;

	private final Vector<BracketRound> rounds = new Vector<BracketRound>();

	/** An empty bracket. */
	public static Bracket createDefault() {
		return new Bracket(new Vector<StandingsRecord>());
	}

	public Bracket(List<StandingsRecord> seeded) {
		players = new Vector<StandingsRecord>(seeded);
		int size = 1;
		while (size < players.size()) {
			size *= 2;
		}
		Object[] level = new Object[size];
		int[] order = seedOrder(size);
		for (int i = 0; i < size; i++) {
			level[i] = order[i] <= players.size() ? players.get(order[i] - 1) : null;
		}
		for (int number = 1; level.length > 1; number++) {
			BracketRound round = new BracketRound(number);
			Object[] winners = new Object[level.length / 2];
			for (int k = 0; k < winners.length; k++) {
				Object top = level[2 * k];
				Object bottom = level[2 * k + 1];
				if (top == null || bottom == null) {
					winners[k] = top == null ? bottom : top;
					round.getByes().add(new MatchSlot((StandingsRecord) winners[k]));
					continue;
				}
				BracketMatch match = new BracketMatch(number, round.getMatchCount() + 1);
				feed(match, BracketSide.Top, top);
				feed(match, BracketSide.Bottom, bottom);
				round.getMatches().add(match);
				winners[k] = match;
			}
			rounds.add(round);
			level = winners;
		}
		rank();
	}

	/** Seed numbers in bracket order: 1, size, size/2, ... so that top seeds meet last. */
	private static int[] seedOrder(int size) {
		int[] order = { 1 };
		while (order.length < size) {
			int[] longer = new int[order.length * 2];
			for (int i = 0; i < order.length; i++) {
				longer[2 * i] = order[i];
				longer[2 * i + 1] = longer.length + 1 - order[i];
			}
			order = longer;
		}
		return order;
	}

	private static void feed(BracketMatch match, BracketSide side, Object source) {
		if (source instanceof BracketMatch) {
			((BracketMatch) source).leadTo(match, side);
		} else {
			match.setPlayer(side, (StandingsRecord) source);
		}
	}

	public Vector<BracketRound> getRounds() {
		return rounds;
	}

	/** The players in seed order. */
	public Vector<StandingsRecord> getPlayers() {
		return players;
	}

	/** The matches, round by round. */
	public Vector<BracketMatch> getMatches() {
		Vector<BracketMatch> matches = new Vector<BracketMatch>();
		for (BracketRound round : rounds) {
			matches.addAll(round.getMatches());
		}
		return matches;
	}

	/** The winner of the final, or null while it is open. */
	public StandingsRecord getChampion() {
		return rounds.isEmpty() ? null : rounds.lastElement().getMatches().firstElement().getWinningRecord();
	}

	/** Ranks the players by the results and finds the current round (the first one open). */
	public void rank() {
		getEntries().clear();
		Vector<BracketMatch> matches = getMatches();
		for (StandingsRecord player : players) {
			int wins = 0;
			int played = 0;
			int out = rounds.size() + 1;
			for (BracketMatch match : matches) {
				if (match.hasResult() && (match.getSlot(1).getPlayer() == player || match.getSlot(2).getPlayer() == player)) {
					played++;
					if (match.getWinningRecord() == player) {
						wins++;
					} else if (match.getWinningRecord() != null) {
						out = match.getRoundIndex();
					}
				}
			}
			addEntry(new Standing(player.getName(), players.indexOf(player) + 1, wins, played,
					played == 0 ? 0.0 : (double) wins / played, out));
		}
		rankByWins();
		int current = 0;
		for (BracketRound round : rounds) {
			for (BracketMatch match : round.getMatches()) {
				if (current == 0 && match.getResult() == MatchResult.Incomplete) {
					current = round.getNumber();
				}
			}
		}
		setRank(current);
	}

	/** The largest number of matches in a round from start to end. */
	@Override
	public int mostMatches(int start, int end) {
		int most = 0;
		for (BracketRound round : rounds) {
			if (round.getNumber() >= start && round.getNumber() <= end) {
				most = Math.max(most, round.getMatchCount());
			}
		}
		return most;
	}

	@Override
	public int getSize() {
		return rounds.size();
	}
}
