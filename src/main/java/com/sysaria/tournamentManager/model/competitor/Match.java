package com.sysaria.tournamentManager.model.competitor;

import java.io.Serializable;
import java.util.Date;

import com.sysaria.tournamentManager.core.model.Selectable;

/**
 * A competitor's part in a planned match; it may be chosen only a limited
 * number of times.
 */
public class Match implements Selectable, Serializable {
	public static final long serialVersionUID = 1L;

	private com.sysaria.tournamentManager.model.match.Match planned;

	private String label = "";

	private Date date;

	private int limit;

	public Match() {
		this(null, "", new Date());
	}

	public Match(com.sysaria.tournamentManager.model.match.Match planned, String label, Date date) {
		this.planned = planned;
		this.label = label;
		this.date = date;
	}

	public com.sysaria.tournamentManager.model.match.Match getPlanned() {
		return planned;
	}

	public String getLabel() {
		return label;
	}

	public String getName() {
		return label;
	}

	public Date getDate() {
		return date;
	}

	/** Limited when a limit above 0 is set. */
	public boolean isLimited() {
		return limit > 0;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
}
