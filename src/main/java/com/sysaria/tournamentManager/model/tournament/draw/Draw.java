package com.sysaria.tournamentManager.model.tournament.draw;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * The draw of a tournament: an entry for each competitor, at first among the entries not yet
 * placed, then moved into the groups and rounds; the byes that fill up the bracket, and the way
 * its positions are paired.
 */
public class Draw implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Tournament tournament;

	private final Format format;

	private final Division entries = new Division("", this);

	private final Vector<Division> groups = new Vector<Division>();

	private final Vector<Division> rounds = new Vector<Division>();

	private int byeCount;

	private PairingOption option = PairingOption.Fold;

	public Draw(Tournament tournament, Format format, int groupCount, int roundCount) {
		this.tournament = tournament;
		this.format = format;
		for (int i = 1; i <= groupCount; i++) {
			groups.add(new Division(String.valueOf(i), this));
		}
		for (int i = 1; i <= roundCount; i++) {
			rounds.add(new Division(String.valueOf(i), this));
		}
		refresh();
	}

	public Format getFormat() {
		return format;
	}

	/** The entries not placed in a group or round yet. */
	public Division getEntries() {
		return entries;
	}

	public Vector<Division> getGroups() {
		return groups;
	}

	public Vector<Division> getRounds() {
		return rounds;
	}

	/** All parts: the entries not placed, the groups, the rounds. A part is known by its index here. */
	public Vector<Division> getDivisions() {
		Vector<Division> all = new Vector<Division>();
		all.add(entries);
		all.addAll(groups);
		all.addAll(rounds);
		return all;
	}

	public int getByeCount() {
		return byeCount;
	}

	public void setByeCount(int count) {
		byeCount = count;
	}

	public PairingOption getOption() {
		return option;
	}

	public void setOption(PairingOption option) {
		this.option = option;
	}

	/** The positions of the bracket: the entries and the byes. */
	public int getBracketSize() {
		int count = 0;
		for (Division division : getDivisions()) {
			count += division.getEntries().size();
		}
		return count + byeCount;
	}

	/** Adds an entry for each new competitor of the tournament, and drops those of competitors gone. */
	public void refresh() {
		Vector<Competitor> competitors = tournament.getCompetitors();
		for (Division division : getDivisions()) {
			for (MatchSlot entry : new Vector<MatchSlot>(division.getEntries())) {
				if (!competitors.contains(entry.getPlayer().getCompetitor())) {
					division.remove(entry);
				}
			}
		}
		for (Competitor competitor : competitors) {
			if (find(competitor) == null) {
				entries.add(new MatchSlot(new StandingsRecord(competitor)));
			}
		}
	}

	private MatchSlot find(Competitor competitor) {
		for (Division division : getDivisions()) {
			for (MatchSlot entry : division.getEntries()) {
				if (entry.getPlayer().getCompetitor() == competitor) {
					return entry;
				}
			}
		}
		return null;
	}

	/** Moves entries of one part to another. */
	public void move(Vector<MatchSlot> moved, Division from, Division to) {
		if (from == to) {
			return;
		}
		for (MatchSlot entry : moved) {
			if (from.getEntries().contains(entry)) {
				from.remove(entry);
				to.add(entry);
			}
		}
	}

	/** Each part's name and number of entries, a line each, then the byes. */
	public String getSummary() {
		StringBuilder summary = new StringBuilder();
		for (Division division : getDivisions()) {
			summary.append(division.getName()).append('\t').append(division.getEntries().size()).append('\n');
		}
		return summary.append(byeCount).append('\n').toString();
	}
}
