/*
 * Serializable snapshot of a Player's key and stamp. StateSync matches records to live players by
 * key and calls hasSameStamp to decide whether a matched player needs an update; only the long
 * stamp is compared.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.model.common.Player;

import java.io.Serializable;

public class PlayerRecord
    implements Serializable
{

    private PlayerRecord(TournamentState tournamentstate, Player player)
    {
        owner = tournamentstate;
        key = player.getKey();
        stamp = player.getStamp();
    }

    public boolean hasSameStamp(Player player)
    {
        return stamp == player.getStamp();
    }

    public String getKey()
    {
        return key;
    }

    public static final long serialVersionUID = 1L;
    String key;
    long stamp;
    final TournamentState owner;

    /**
     * Package constructor, called from TournamentState with a null marker; it delegates to the
     * private one.
     */
    PlayerRecord(TournamentState tournamentstate, Player player, ConstructorMarker constructormarker)
    {
        this(tournamentstate, player);
    }
}
