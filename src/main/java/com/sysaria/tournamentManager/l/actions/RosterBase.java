/*
 * Keeps a tournament's participants in an ordered vector that callers read directly or change
 * through the add and remove methods. getCompetitors derives the distinct competitors from them,
 * and updateByes clears each partner that is no longer active. createParticipant only builds a
 * participant, which joins the roster once addParticipant is called.
 */
package com.sysaria.tournamentManager.l.actions;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.competitor.Round;
import com.sysaria.tournamentManager.model.participant.Participant;

/** A tournament's roster: the participants of its rounds. */
public class RosterBase implements Serializable {
	public static final long serialVersionUID = 1L;

	/**
	 * getParticipants hands out this live vector, so callers can change the roster without going
	 * through these methods.
	 */
	private final Vector<Participant> participants = new Vector<Participant>();

	public Vector<Participant> getParticipants() {
		return participants;
	}

	/** The competitors on the roster, each once. */
	public Vector<Competitor> getCompetitors() {
		// Distinct by equals, in order of first appearance: participants of A, B, A give [A, B],
		// and a null competitor appears at most once.
		Vector<Competitor> result = new Vector<Competitor>();
		for (Participant participant : participants) {
			if (!result.contains(participant.getCompetitor())) {
				result.add(participant.getCompetitor());
			}
		}
		return result;
	}

	/**
	 * Builds the participant but does not add it to the roster.
	 */
	public Participant createParticipant(Competitor competitor, Round round, Date date) {
		return new Participant(competitor, round, date);
	}

	public void addParticipant(Participant participant) {
		participants.add(participant);
	}

	public void removeParticipant(Participant participant) {
		participants.remove(participant);
	}

	public void removeParticipants(Vector<Participant> removed) {
		participants.removeAll(removed);
	}

	/** A participant whose partner no longer plays has a bye. */
	public void updateByes() {
		for (Participant participant : participants) {
			Competitor partner = participant.getPartner();
			// Any status other than ACTIVE clears the partner, which is how a participant comes to
			// have a bye.
			if (partner != null && partner.getStatus() != EntryStatus.ACTIVE) {
				participant.setPartner(null);
			}
		}
	}
}
