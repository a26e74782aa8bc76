package com.sysaria.tournamentManager.model.pairing;

import java.io.Serializable;
import java.util.Vector;

/** The pairings of a tournament. */
public class PairingSet implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Vector<Pairing> pairings = new Vector<Pairing>();

	/** A copy, so that callers may remove pairings while they walk it. */
	public Vector<Pairing> getAll() {
		return new Vector<Pairing>(pairings);
	}

	public void add(Pairing pairing) {
		pairings.add(pairing);
	}

	public void remove(Pairing pairing) {
		pairings.remove(pairing);
	}
}
