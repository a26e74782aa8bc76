/*
 * A pairing entered by hand; only its class marks it, and it keeps Pairing's participant.
 */
package com.sysaria.tournamentManager.model.pairing;

import com.sysaria.tournamentManager.model.participant.Participant;

/** A pairing made by hand. */
public class ManualPairing extends Pairing {
	public static final long serialVersionUID = 1L;

	public ManualPairing(Participant participant) {
		super(participant);
	}
}
