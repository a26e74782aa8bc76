package com.sysaria.tournamentManager.state.action;

import com.sysaria.tournamentManager.model.common.Player;

/** Asks for the server's copy of a player that has changed. */
public class UpdatePlayerCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public UpdatePlayerCommand(Player player) throws InstantiationException
    {
        super(PLAYER, player.getKey());
    }
}
