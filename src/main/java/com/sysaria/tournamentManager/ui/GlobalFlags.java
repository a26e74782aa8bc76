package com.sysaria.tournamentManager.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Hashtable;

/**
 * The registry of running values the display screens show: each value is kept under a key,
 * and the listeners of a key hear of each change, with the registry as the event's source.
 * The static fields are flags that stay at 0.
 */
public class GlobalFlags {
	public static int refresh = 0;
	public static int mode = 0;

	private final Hashtable<String, Object> values = new Hashtable<String, Object>();
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	public Object get(String key) {
		return values.get(key);
	}

	public void put(String key, Object value) {
		Object old = (value == null) ? values.remove(key) : values.put(key, value);
		listeners.firePropertyChange(key, old, value);
	}

	public void addListener(String key, PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(key, listener);
	}
}
