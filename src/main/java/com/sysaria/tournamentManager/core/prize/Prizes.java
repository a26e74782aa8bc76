package com.sysaria.tournamentManager.core.prize;

import java.util.Vector;

/** A prize structure: its name, the step amounts are rounded to, and how the pool is split. */
public abstract class Prizes {
	public static boolean LOOP_FLAG;

	private final Vector<PrizeUpdateListener> listeners = new Vector<PrizeUpdateListener>();

	private String name;

	private double roundingStep;

	protected Prizes(String name, double roundingStep) {
		this.name = name;
		this.roundingStep = roundingStep;
	}

	public void addListener(PrizeUpdateListener listener) {
		listeners.add(listener);
	}

	public String getName() {
		return name;
	}

	public double getRoundingStep() {
		return roundingStep;
	}

	public void setRoundingStep(double step) {
		roundingStep = step;
		for (PrizeUpdateListener listener : new Vector<PrizeUpdateListener>(listeners))
			listener.onEvent(new LoopFlags(this));
	}

	public abstract PrizeRule getRule(int playerCount, int winnerCount, int tieCount);

	/** The split for that field; null pays it all to first place. */
	public abstract PrizeSplit getSplit(int playerCount, int winnerCount, int tieCount);
}
