package com.sysaria.tournamentManager.state.action;

import com.sysaria.tournamentManager.model.common.Player;

/** Asks about a player that the client holds and the server's state does not list. */
public class NewPlayerCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public NewPlayerCommand(Player player) throws InstantiationException
    {
        super(PLAYER, player.getKey());
    }
}
