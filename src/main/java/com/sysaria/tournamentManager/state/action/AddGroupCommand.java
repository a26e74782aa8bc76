package com.sysaria.tournamentManager.state.action;

/** Asks for the server's group of a key the client lacks. */
public class AddGroupCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public AddGroupCommand(String key)
    {
        super(GROUP, key);
    }
}
