/*
 * Holds a single, eagerly created Settings object that other code can register property-change
 * listeners on, alongside a set of public static flags.
 */
package com.sysaria.tournamentManager;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The program's settings: an observable singleton, and the holder of the obfuscator's flags,
 * which keep their default values.
 */
public class Settings {
    public static int abortFlag;
    public static int stopEarly;
    public static boolean active;
    public static boolean enabled;
    public static boolean state;
    public static boolean toggled;
    public static boolean countInstances;
    public static boolean toggleCompatibility;
    public static boolean toggleFlag;
    public static boolean trace;
    public static boolean trackChanges;

    /**
     * This is created when the class initializes, so getInstance returns the same object on every
     * call.
     */
    private static final Settings instance = new Settings();

    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    public static Settings getInstance() {
        return instance;
    }

    /**
     * The listener only hears changes to the named property, and the events it receives have this
     * instance as their source.
     */
    public void addPropertyChangeListener(String property, PropertyChangeListener listener) {
        changes.addPropertyChangeListener(property, listener);
    }
}
