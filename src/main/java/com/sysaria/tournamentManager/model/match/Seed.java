package com.sysaria.tournamentManager.model.match;

import java.io.Serializable;

/** A seeding number; a lower number is a stronger seed. */
public class Seed implements Serializable, Comparable<Seed> {
	public static final long serialVersionUID = 1L;

	private final int number;

	public Seed(int number) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}

	public int compareTo(Seed other) {
		return Integer.compare(number, other.number);
	}
}
