package com.sysaria.tournamentManager.actions3;

import com.sysaria.tournamentManager.model.common.Player;

import java.beans.PropertyChangeListener;
import java.util.Vector;

public abstract class ListenableModel {

    /**
     * Get list of elements.
     * 
     * @return vector of elements
     */
    public abstract Vector<Player> getElements();

    public static final String LABEL = "".intern();

    /**
     * Add listener for changes related to this model.
     * 
     * @param listener
     *            listener for changes
     */
    public abstract void addChangeListener(PropertyChangeListener listener);

    /**
     * Remove listener for changes related to this model.
     * 
     * @param listener
     *            listener for changes
     */
    public abstract void removeChangeListener(PropertyChangeListener listener);

}
