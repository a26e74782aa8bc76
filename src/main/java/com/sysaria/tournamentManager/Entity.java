/*
 * Gives each model object a random UUID key and a millisecond stamp, both set when it is made;
 * subclasses report a change through fireChange, which moves the stamp on and then tells the
 * listeners. The listener support is transient and made on first use, so a deserialized object
 * gets a fresh, empty one.
 */
package com.sysaria.tournamentManager;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.UUID;

/**
 * A keyed model object: players, photos, teams and groups are found by their
 * key, and the stamp tells when one of their values last changed.
 */
public abstract class Entity implements Serializable {
	public static final long serialVersionUID = 1L;

	public static boolean debug;

	private String key = UUID.randomUUID().toString();

	private long stamp = System.currentTimeMillis();

	private transient PropertyChangeSupport listeners;

	public String getKey() {
		return key;
	}

	public long getStamp() {
		return stamp;
	}

	private PropertyChangeSupport listeners() {
		if (listeners == null) {
			listeners = new PropertyChangeSupport(this);
		}
		return listeners;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners().addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		listeners().removePropertyChangeListener(listener);
	}

	public void addListener(PropertyChangeListener listener) {
		addPropertyChangeListener(listener);
	}

	public void removeListener(PropertyChangeListener listener) {
		removePropertyChangeListener(listener);
	}

	protected void fireChange(String name, Object oldValue, Object newValue) {
		// The stamp always grows by at least one, even for two changes in the same millisecond or
		// a clock set back: at stamp 1000 and time 1000 it becomes 1001.
		stamp = Math.max(stamp + 1, System.currentTimeMillis());
		listeners().firePropertyChange(name, oldValue, newValue);
	}
}
