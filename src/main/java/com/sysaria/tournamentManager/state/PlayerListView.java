/*
 * Shows the names in the context's current player list and keeps them current by listening both to
 * the context and to the list being shown. Any event from either triggers a full reload, which
 * also moves the list listener when the context hands out a different list object.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.lists.PlayerList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/** The names of the context's players, kept up to date as players come, change and go. */
public class PlayerListView extends JList<String> implements PropertyChangeListener
{
    public static final long serialVersionUID = 1L;

    public PlayerListView()
    {
        super(new DefaultListModel<String>());
        // Registered before the first reload, so a change made after construction is not missed.
        AppContext.getInstance().addChangeListener(this);
        reload();
    }

    /** A model was loaded, or the players changed. */
    public void propertyChange(PropertyChangeEvent event)
    {
        reload();
    }

    private void reload()
    {
        PlayerList players = AppContext.getInstance().getPlayerList();
        // A reference comparison: the listener moves only when the list object itself is replaced,
        // so repeated reloads of the same list do not register it again.
        if(players != shown)
        {
            if(shown != null)
                shown.removeListener(this);
            // The context's player list must not be null here.
            players.addListener(this);
            shown = players;
        }
        DefaultListModel<String> names = (DefaultListModel<String>)getModel();
        // Every event rebuilds the whole model rather than patching single entries.
        names.clear();
        for(Player player : players.getPlayers())
            names.addElement(player.getName());
    }

    /**
     * Not serialized; it is only the list this view is currently registered with.
     */
    private transient PlayerList shown;
}
