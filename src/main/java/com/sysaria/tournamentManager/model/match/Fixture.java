package com.sysaria.tournamentManager.model.match;

import java.io.Serializable;

import com.sysaria.tournamentManager.core.model.Selectable;

/**
 * A fixture (a team's place in a round) that competitors are entered for;
 * it may be closed to choice, or chosen only a limited number of times.
 */
public class Fixture implements Selectable, Serializable {
	public static final long serialVersionUID = 1L;

	private final String name;

	private boolean selectable = true;

	private int limit;

	public Fixture(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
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
