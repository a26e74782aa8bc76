/*
 * Holds the settings of an image widget: a list of photos and, per side, a border colour, a border
 * width and an inner margin. CardView reads these to paint the widget. Every public setter goes
 * through notifyChange, so listeners hear each change. The three per-side arrays are
 * package-visible and CardView reads them directly; writing into them directly skips the change
 * notice, so changes should go through the setters.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.util.Vector;

import com.sysaria.tournamentManager.display.LabelType;
import com.sysaria.tournamentManager.ui.Photo;

/**
 * The model of an image widget: the photos it shows side by side, and per side (top, left,
 * bottom, right) the colour and width of its border and the margin inside it.
 */
public class CardStyle extends ComponentModel {
	/**
	 * Indices into the three per-side arrays; CardView uses the same order when painting.
	 */
	static final int TOP = 0, LEFT = 1, BOTTOM = 2, RIGHT = 3;

	private Vector<Photo> photos = new Vector<Photo>();
	/**
	 * Borders start black, and widths and margins start at zero, so a new widget shows no border.
	 */
	final Color[] borderColors = { Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK };
	final int[] borderWidths = new int[4];
	final int[] margins = new int[4];

	@Override
	public LabelType getLabelType() {
		return LabelType.ImageWidget;
	}

	@Override
	public CardStyle copy() {
		CardStyle c = new CardStyle();
		copyTo(c);
		// The copy gets its own vector, so adding or removing photos on it leaves this model
		// alone, but both vectors hold the same Photo objects.
		c.setPhotos(new Vector<Photo>(photos));
		System.arraycopy(borderColors, 0, c.borderColors, 0, 4);
		System.arraycopy(borderWidths, 0, c.borderWidths, 0, 4);
		System.arraycopy(margins, 0, c.margins, 0, 4);
		return c;
	}

	public Vector<Photo> getPhotos() {
		return photos;
	}

	public void setPhotos(Vector<Photo> photos) {
		Vector<Photo> old = this.photos;
		this.photos = photos;
		notifyChange("", old, photos);
	}

	/**
	 * Fires with an empty key, like every setter here, so listeners learn that something changed,
	 * not which side.
	 */
	private void setColor(int side, Color color) {
		Color old = borderColors[side];
		borderColors[side] = color;
		notifyChange("", old, color);
	}

	/**
	 * Shared by border widths and margins; the array passed in picks which one, e.g. setTopMargin
	 * writes margins[TOP].
	 */
	private void setWidth(int[] values, int side, int value) {
		int old = values[side];
		values[side] = value;
		notifyChange("", old, value);
	}

	public void setTopBorderColor(Color c) {
		setColor(TOP, c);
	}

	public void setLeftBorderColor(Color c) {
		setColor(LEFT, c);
	}

	public void setBottomBorderColor(Color c) {
		setColor(BOTTOM, c);
	}

	public void setRightBorderColor(Color c) {
		setColor(RIGHT, c);
	}

	public void setTopBorderWidth(int w) {
		setWidth(borderWidths, TOP, w);
	}

	public void setLeftBorderWidth(int w) {
		setWidth(borderWidths, LEFT, w);
	}

	public void setBottomBorderWidth(int w) {
		setWidth(borderWidths, BOTTOM, w);
	}

	public void setRightBorderWidth(int w) {
		setWidth(borderWidths, RIGHT, w);
	}

	public void setTopMargin(int m) {
		setWidth(margins, TOP, m);
	}

	public void setLeftMargin(int m) {
		setWidth(margins, LEFT, m);
	}

	public void setBottomMargin(int m) {
		setWidth(margins, BOTTOM, m);
	}

	public void setRightMargin(int m) {
		setWidth(margins, RIGHT, m);
	}
}
