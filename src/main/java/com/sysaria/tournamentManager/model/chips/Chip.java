package com.sysaria.tournamentManager.model.chips;

import java.io.Serializable;

/** One disc of a chip's face: its diameter as a share of the chip's. */
public class Chip implements Serializable {
	public static final long serialVersionUID = 1L;

	private double factor = 1.0;

	private String name = "";

	public double getFactor() {
		return factor;
	}

	public void setFactor(double factor) {
		this.factor = factor;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
