package com.sysaria.tournamentManager.model.chips;

import java.io.Serializable;

/**
 * A ring of edge marks on a chip's face: {@code length} marks on the disc of
 * diameter {@code factor}, turned by {@code offset} degrees, covering
 * {@code duration} percent of the ring.
 */
public class Tier implements Serializable {
	public static final long serialVersionUID = 1L;

	private int offset;

	private int length;

	private double factor = 1.0;

	private int duration;

	private String name = "";

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public double getFactor() {
		return factor;
	}

	public void setFactor(double factor) {
		this.factor = factor;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
