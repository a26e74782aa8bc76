package com.sysaria.tournamentManager.model.pairing;

import com.sysaria.tournamentManager.model.participant.Participant;

/** A pairing the participant must not get. */
public class PairingExclusion extends Pairing {
	public static final long serialVersionUID = 1L;

	public PairingExclusion(Participant participant) {
		super(participant);
	}
}
