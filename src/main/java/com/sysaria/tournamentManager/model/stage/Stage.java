package com.sysaria.tournamentManager.model.stage;

import java.io.Serializable;
import java.util.Vector;

/** A table of a stage: its seats, numbered from 1. */
public class Stage implements Serializable {
	public static final long serialVersionUID = 1L;

	private final String name;

	private final Vector<Filter> filters = new Vector<Filter>();

	public Stage(String name, int seatCount) {
		this.name = name;
		for (int i = 1; i <= seatCount; i++) {
			filters.add(new Filter(i));
		}
	}

	public String getName() {
		return name;
	}

	public Vector<Filter> getFilters() {
		return filters;
	}

	/** The seat with that number, counted from 1. */
	public Filter getFilter(int number) {
		return filters.get(number - 1);
	}

	public int getFilterCount() {
		return filters.size();
	}

	/** How many seats are free. */
	public int getCapacity() {
		int free = 0;
		for (Filter filter : filters) {
			if (!filter.isOccupied()) {
				free++;
			}
		}
		return free;
	}
}
