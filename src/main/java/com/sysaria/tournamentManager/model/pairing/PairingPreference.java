package com.sysaria.tournamentManager.model.pairing;

import com.sysaria.tournamentManager.model.participant.Participant;

/** A pairing the participant should get if it can. */
public class PairingPreference extends Pairing {
	public static final long serialVersionUID = 1L;

	public PairingPreference(Participant participant) {
		super(participant);
	}
}
