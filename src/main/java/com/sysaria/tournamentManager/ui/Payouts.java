package com.sysaria.tournamentManager.ui;

import java.io.Serializable;
import java.util.Vector;

/** The amounts paid to the places, first place first. */
public class Payouts implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Vector<Double> amounts = new Vector<Double>();

	public Vector<Double> getAmounts() {
		return amounts;
	}

	/** The amount for a place counted from 1; nothing past the paid places. */
	public double getAmount(int place) {
		return place >= 1 && place <= amounts.size() ? amounts.get(place - 1).doubleValue() : 0.0;
	}
}
