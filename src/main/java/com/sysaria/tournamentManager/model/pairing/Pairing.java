package com.sysaria.tournamentManager.model.pairing;

import java.io.Serializable;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.participant.Participant;

/** A rule or choice about whom a participant is paired with. */
public abstract class Pairing implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Participant participant;

	protected Pairing(Participant participant) {
		this.participant = participant;
	}

	public Participant getParticipant() {
		return participant;
	}

	/** Whether the competitor is the participant or its partner. */
	public boolean involves(Competitor competitor) {
		return participant.getCompetitors().contains(competitor);
	}
}
