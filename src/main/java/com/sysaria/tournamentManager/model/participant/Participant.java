package com.sysaria.tournamentManager.model.participant;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.Round;

/** A competitor taking part in a round, with the partner paired to it (none: a bye). */
public class Participant implements Serializable {
	public static final long serialVersionUID = 1L;

	private Competitor competitor;

	private final Round round;

	private final Date date;

	private Competitor partner;

	public Participant(Competitor competitor, Round round, Date date) {
		this.competitor = competitor;
		this.round = round;
		this.date = date;
	}

	public Competitor getCompetitor() {
		return competitor;
	}

	/** Given when the participant was made without one (a roster-wide manual pairing). */
	public void setCompetitor(Competitor competitor) {
		this.competitor = competitor;
	}

	public Competitor getPartner() {
		return partner;
	}

	public void setPartner(Competitor partner) {
		this.partner = partner;
	}

	public boolean isBye() {
		return partner == null;
	}

	/** The competitor and, if paired, the partner. */
	public Vector<Competitor> getCompetitors() {
		Vector<Competitor> both = new Vector<Competitor>();
		both.add(competitor);
		if (partner != null) {
			both.add(partner);
		}
		return both;
	}

	public Round getRound() {
		return round;
	}

	public Date getDate() {
		return date;
	}
}
