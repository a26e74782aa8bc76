/*
 * Holds a table's number and seat count, both fixed at construction and unchecked, so zero or
 * negative counts are kept as given.
 */
package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;

/** A numbered table with a number of seats. */
public class Table implements Serializable {
	public static final long serialVersionUID = 1L;

	private final int number;

	private final int seatCount;

	public Table(int number, int seatCount) {
		this.number = number;
		this.seatCount = seatCount;
	}

	public int getNumber() {
		return number;
	}

	public int getSeatCount() {
		return seatCount;
	}
}
