/*
 * Holds a label and start date, fixed at construction, for one round; Competitor.addFixture
 * creates one per fixture at the same index.
 */
package com.sysaria.tournamentManager.model.competitor;

import java.io.Serializable;
import java.util.Date;

/** A round a competitor takes part in. */
public class Round implements Serializable {
	public static final long serialVersionUID = 1L;

	private final String label;

	private final Date start;

	public Round(String label, Date start) {
		this.label = label;
		this.start = start;
	}

	public String getLabel() {
		return label;
	}

	public Date getStart() {
		return start;
	}
}
