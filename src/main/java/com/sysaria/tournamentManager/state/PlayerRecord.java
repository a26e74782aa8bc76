package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.model.common.Player;

import java.io.Serializable;

public class PlayerRecord
    implements Serializable
{

    private PlayerRecord(TournamentState tournamentstate, Player currency)
    {
        owner = tournamentstate;
        key = currency.getKey();
        stamp = currency.getStamp();
    }

    public boolean hasSameStamp(Player currency)
    {
        return stamp == currency.getStamp();
    }

    public String getKey()
    {
        return key;
    }

    public static final long serialVersionUID = 1L;
    String key;
    long stamp;
    final TournamentState owner;

    PlayerRecord(TournamentState tournamentstate, Player currency, ConstructorMarker constructormarker)
    {
        this(tournamentstate, currency);
    }
}
