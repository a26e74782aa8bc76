package com.sysaria.tournamentManager.state.action;

/** Asks for the server's player of a key the client lacks. */
public class AddPlayerCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public AddPlayerCommand(String key)
    {
        super(PLAYER, key);
    }
}
