/*
 * Holds the competitors waiting for a seat in one vector, returned directly so that callers add
 * and remove through it.
 */
package com.sysaria.tournamentManager.model.stage;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.model.competitor.Competitor;

/** The competitors waiting for a seat. */
public class Pool implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Vector<Competitor> competitors = new Vector<Competitor>();

	public Vector<Competitor> getCompetitors() {
		return competitors;
	}
}
