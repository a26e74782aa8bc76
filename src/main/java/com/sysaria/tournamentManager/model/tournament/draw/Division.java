/*
 * Holds the match slots placed in one part of a draw and tells property listeners after each add
 * or remove. Those two mutators are package-private, so only the draw package changes entries
 * through them. The vector from getEntries is the live one, and edits made through it fire
 * nothing.
 */
package com.sysaria.tournamentManager.model.tournament.draw;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;

/** A part of a draw (its entries not yet placed, a group or a round) and the entries in it. */
public class Division implements Serializable {
	public static final long serialVersionUID = 1L;

	private final String name;

	private final Draw draw;

	private final Vector<MatchSlot> entries = new Vector<MatchSlot>();

	/**
	 * Made on first use by listeners(), so a division read back from serialization starts with no
	 * listeners.
	 */
	private transient PropertyChangeSupport listeners;

	Division(String name, Draw draw) {
		this.name = name;
		this.draw = draw;
	}

	public String getName() {
		return name;
	}

	public Draw getDraw() {
		return draw;
	}

	public Vector<MatchSlot> getEntries() {
		return entries;
	}

	void add(MatchSlot entry) {
		entries.add(entry);
		fireChange();
	}

	void remove(MatchSlot entry) {
		entries.remove(entry);
		fireChange();
	}

	private PropertyChangeSupport listeners() {
		if (listeners == null) {
			listeners = new PropertyChangeSupport(this);
		}
		return listeners;
	}

	public void addListener(PropertyChangeListener listener) {
		listeners().addPropertyChangeListener(listener);
	}

	public void removeListener(PropertyChangeListener listener) {
		listeners().removePropertyChangeListener(listener);
	}

	/**
	 * The old value is null, so PropertyChangeSupport fires even though the new value is the same
	 * vector each time.
	 */
	private void fireChange() {
		listeners().firePropertyChange(name, null, entries);
	}

	@Override
	public String toString() {
		return name;
	}
}
