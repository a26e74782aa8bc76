/*
 * Keeps the chosen items, copied at construction into its own vector, so later changes to the
 * caller's vector do not reach it.
 */
package com.sysaria.tournamentManager.model.selection;

import java.io.Serializable;
import java.util.Vector;

/** The items chosen in a view. */
public class Selection implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Vector<Object> items = new Vector<Object>();

	public Selection(Vector<?> chosen) {
		items.addAll(chosen);
	}

	public Vector<Object> getItems() {
		return items;
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}
}
