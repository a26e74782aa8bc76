package com.sysaria.tournamentManager.model.tournament.data;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import com.sysaria.csv.CsvWriter;
import com.sysaria.tournamentManager.bracket.model.Match2;
import com.sysaria.tournamentManager.bracket.model.MatchListener;
import com.sysaria.tournamentManager.bracket.model.MatchResult;
import com.sysaria.tournamentManager.bracket.model.MatchUpdate;
import com.sysaria.tournamentManager.bracket.model.Round2;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.TournamentStatistics;
import com.sysaria.tournamentManager.bracket.model.ValidationMessage;
import com.sysaria.tournamentManager.bracket.model.elimination.Bracket;
import com.sysaria.tournamentManager.bracket.model.elimination.BracketMatch;
import com.sysaria.tournamentManager.bracket.model.elimination.BracketRound;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * An event of a tournament: a knockout bracket over the tournament's players, its matches
 * and results. The bracket's rounds are among the tournament's rounds, beside those that the
 * pairings made, so that the tournament's statistics count them. Each change is told to the
 * match listeners and, as a change of the match list, to the property listeners.
 */
public class TournamentData implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Tournament tournament;

	private final HashMap<Competitor, StandingsRecord> records = new HashMap<Competitor, StandingsRecord>();

	private Bracket bracket = Bracket.createDefault();

	private transient Vector<MatchListener> matchListeners;

	private transient PropertyChangeSupport listeners;

	public TournamentData(Tournament tournament) {
		this.tournament = tournament;
	}

	public Tournament getTournament() {
		return tournament;
	}

	public String getName() {
		return tournament.getName();
	}

	public Bracket getBracket() {
		return bracket;
	}

	/** The bracket's matches, then the games that the pairings made in the tournament's rounds. */
	public Vector<BracketMatch> getMatches() {
		Vector<BracketMatch> matches = bracket.getMatches();
		for (Round2 round : tournament.getRound2s()) {
			for (Match2 match : round.getMatches()) {
				if (match instanceof BracketMatch && !matches.contains(match)) {
					matches.add((BracketMatch) match);
				}
			}
		}
		return matches;
	}

	/** The record of a competitor in this event, made the first time it is asked for. */
	public StandingsRecord getRecord(Competitor competitor) {
		StandingsRecord record = records.get(competitor);
		if (record == null) {
			record = new StandingsRecord(competitor);
			records.put(competitor, record);
		}
		return record;
	}

	/** Draws a new bracket over the players not eliminated, seeded in their entry order. */
	public void run() {
		Vector<StandingsRecord> players = new Vector<StandingsRecord>();
		for (Competitor competitor : tournament.getCompetitors()) {
			if (competitor.getStatus() != EntryStatus.ELIMINATED) {
				players.add(getRecord(competitor));
			}
		}
		build(players);
	}

	/** Draws the bracket again over the same players in a random order. */
	public void shuffle(Random random) {
		Vector<StandingsRecord> players = new Vector<StandingsRecord>(bracket.getPlayers());
		Collections.shuffle(players, random);
		build(players);
	}

	/** Takes every result back: the bracket as it was drawn, the pairings' games unplayed. */
	public void clearResults() {
		for (BracketMatch match : getMatches()) {
			match.setResult(MatchResult.Incomplete);
			for (int slot = 1; slot <= match.getSlotCount(); slot++) {
				if (match.getSlot(slot) != null) {
					match.setScore(slot, 0);
				}
			}
		}
		build(bracket.getPlayers());
	}

	public void deleteMatches() {
		build(new Vector<StandingsRecord>());
	}

	public void setResult(BracketMatch match, MatchResult result) {
		match.setResult(result);
		changed(new MatchUpdate(match, null, 0, null));
	}

	public void setScore(BracketMatch match, int slot, int score) {
		match.setScore(slot, score);
		changed(new MatchUpdate(match, match.getSlot(slot), slot, null));
	}

	/** Ranks the players again and recounts the statistics. */
	public void refresh() {
		changed(new MatchUpdate(null, null, 0, null));
	}

	private void build(List<StandingsRecord> players) {
		TournamentStatistics statistics = tournament.getStatistics();
		for (StandingsRecord old : bracket.getPlayers()) {
			statistics.removePlayer(old);
		}
		// The brackets' rounds are drawn again; the rounds that the pairings made stay.
		Vector<BracketMatch> drawn = new Vector<BracketMatch>();
		for (TournamentData event : tournament.getEvents()) {
			drawn.addAll(event.bracket.getMatches());
		}
		Vector<Round2> rounds = tournament.getRound2s();
		rounds.removeIf(round -> !round.getMatches().isEmpty() && drawn.containsAll(round.getMatches()));
		bracket = new Bracket(players);
		for (StandingsRecord player : players) {
			statistics.addPlayer(player);
		}
		for (TournamentData event : tournament.getEvents()) {
			for (BracketRound round : event.bracket.getRounds()) {
				rounds.add(round.toRound2());
			}
		}
		changed(new MatchUpdate(null, null, 0, null));
	}

	private void changed(MatchUpdate update) {
		bracket.rank();
		tournament.getRecords();
		for (MatchListener listener : new Vector<MatchListener>(matchListeners())) {
			listener.onMatchUpdate(update);
		}
		listeners().firePropertyChange("", null, bracket);
	}

	/** What keeps the bracket from being played: too few players, and the byes it needs. */
	public Vector<ValidationMessage> getMessages() {
		Vector<ValidationMessage> messages = new Vector<ValidationMessage>();
		if (bracket.getPlayers().size() < 2) {
			messages.add(ValidationMessage.error(String.valueOf(bracket.getPlayers().size())));
		}
		if (!bracket.getRounds().isEmpty() && !bracket.getRounds().firstElement().getByes().isEmpty()) {
			messages.add(ValidationMessage.warning(String.valueOf(bracket.getRounds().firstElement().getByes().size())));
		}
		return messages;
	}

	/** Writes a CSV row a match: round, match, both players, their scores and the winner. */
	public void export(CsvWriter writer) {
		for (BracketMatch match : getMatches()) {
			StandingsRecord winner = match.getWinningRecord();
			writer.writeNext(new String[] { String.valueOf(match.getRoundIndex()), String.valueOf(match.getNumber()),
					match.getPlayer1(), match.getPlayer2(), score(match, 1), score(match, 2),
					winner == null ? "" : winner.getName() });
		}
	}

	private static String score(BracketMatch match, int slot) {
		return match.getSlot(slot) == null ? "" : String.valueOf(match.getSlot(slot).getPrimaryScore());
	}

	public void addMatchListener(MatchListener listener) {
		matchListeners().add(listener);
	}

	public void addListener(PropertyChangeListener listener) {
		listeners().addPropertyChangeListener(listener);
	}

	public void removeListener(PropertyChangeListener listener) {
		listeners().removePropertyChangeListener(listener);
	}

	private Vector<MatchListener> matchListeners() {
		if (matchListeners == null) {
			matchListeners = new Vector<MatchListener>();
		}
		return matchListeners;
	}

	private PropertyChangeSupport listeners() {
		if (listeners == null) {
			listeners = new PropertyChangeSupport(this);
		}
		return listeners;
	}

	@Override
	public String toString() {
		return getName();
	}
}
