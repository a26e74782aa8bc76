package com.sysaria.tournamentManager.model.game;

import java.util.Date;
import java.util.Vector;

import com.sysaria.tournamentManager.Entity;
import com.sysaria.tournamentManager.model.competitor.Competitor;

/**
 * A game to pair: its competitors, date and title, and what checking its
 * pairing found (a message makes a warning; fewer than two competitors leave
 * it unresolved). The kind of game is its subclass.
 */
public abstract class Game extends Entity {
	public static final long serialVersionUID = 1L;

	private final String title;

	private Date date;

	private final Vector<Competitor> competitors = new Vector<Competitor>();

	private Assignment assignment;

	private String message;

	private boolean finished;

	protected Game(String title, Date date) {
		this.title = title;
		this.date = date;
	}

	private void changed(String property) {
		fireChange(property, null, this);
	}

	public String getTitle() {
		return title;
	}

	public Date getDate() {
		return date;
	}

	/** The date it is played at: the planned start, once the schedule has one. */
	public void setDate(Date newDate) {
		date = newDate;
		changed("date");
	}

	public Vector<Competitor> getCompetitors() {
		return competitors;
	}

	public void addCompetitor(Competitor competitor) {
		competitors.add(competitor);
		changed("competitors");
	}

	/** Whether the competitor plays in this game; no competitor (null) matches every game. */
	public boolean matches(Competitor competitor) {
		return competitor == null || competitors.contains(competitor);
	}

	/** The competitors' names. */
	public String getSummary() {
		StringBuilder text = new StringBuilder();
		for (Competitor competitor : competitors) {
			if (text.length() > 0) {
				text.append(", ");
			}
			text.append(competitor.getName());
		}
		return text.toString();
	}

	public String getDetail() {
		return message == null ? "" : message;
	}

	public Assignment getAssignment() {
		return assignment;
	}

	/** Clears what the last check found. */
	public void prepare() {
		message = null;
		finished = false;
		changed("status");
	}

	public void setMessage(String text) {
		message = text;
		changed("status");
	}

	public boolean hasWarnings() {
		return message != null;
	}

	public boolean isUnresolved() {
		return competitors.size() < 2;
	}

	public void finish() {
		finished = true;
		changed("status");
	}

	public MatchState getStatus() {
		if (competitors.isEmpty()) {
			return MatchState.MISSING;
		}
		if (isUnresolved()) {
			return MatchState.FAIL;
		}
		if (hasWarnings()) {
			return MatchState.WARNING;
		}
		return finished ? MatchState.PASS : MatchState.WARNING;
	}
}
