/*
 * A pairing the participant must get; the class carries the rule, and Pairing holds the
 * participant.
 */
package com.sysaria.tournamentManager.model.pairing;

import com.sysaria.tournamentManager.model.participant.Participant;

/** A pairing the participant must get. */
public class PairingConstraint extends Pairing {
	public static final long serialVersionUID = 1L;

	public PairingConstraint(Participant participant) {
		super(participant);
	}
}
