/*
 * Plain bean for a chip denomination: a value, a count, two colours and the chip set it belongs
 * to. Until the setters change them, a new one has no chip set, zero value and count, and draws
 * black on white.
 */
package com.sysaria.tournamentManager.payout;

import java.awt.Color;
import java.io.Serializable;

import com.sysaria.tournamentManager.model.chips.ChipSet;

/** A chip denomination: its value, how many are in play, its colours and the chip set that draws it. */
public class BlindLevel implements Serializable {
	public static final long serialVersionUID = 1L;

	private ChipSet chipSet;

	private double value;

	private int count;

	private Color background = Color.WHITE;

	private Color foreground = Color.BLACK;

	public ChipSet getChipSet() {
		return chipSet;
	}

	public void setChipSet(ChipSet chipSet) {
		this.chipSet = chipSet;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color background) {
		this.background = background;
	}

	public Color getForeground() {
		return foreground;
	}

	public void setForeground(Color foreground) {
		this.foreground = foreground;
	}
}
