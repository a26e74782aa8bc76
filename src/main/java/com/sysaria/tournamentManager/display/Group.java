/*
 * Observable display group holding a label, a background colour and an item list. Each setter
 * fires a change with the old and new values through the Entity base. A new group has an empty
 * label, a black background and an empty list.
 */
package com.sysaria.tournamentManager.display;

import java.awt.Color;
import java.util.Vector;

import com.sysaria.tournamentManager.Entity;

/** A group of items shown together on a display screen, on one background. */
public class Group extends Entity {
	public static final long serialVersionUID = 1L;

	private String label = "";

	private Color background = Color.BLACK;

	private Vector<Object> items = new Vector<Object>();

	public String getLabel() {
		return label;
	}

	public void setLabel(String newLabel) {
		String old = label;
		label = newLabel;
		fireChange("label", old, newLabel);
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color color) {
		Color old = background;
		background = color;
		fireChange("background", old, color);
	}

	public Vector<Object> getItems() {
		// Returns the live list; changes made through it fire no event, because only setItems
		// does.
		return items;
	}

	public void setItems(Vector<Object> newItems) {
		Vector<Object> old = items;
		// The given vector replaces the old one and is not copied.
		items = newItems;
		fireChange("items", old, newItems);
	}
}
