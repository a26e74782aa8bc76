package com.sysaria.tournamentManager.state.action;

/** Asks for the server's team of a key the client lacks. */
public class AddTeamCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public AddTeamCommand(String key)
    {
        super(TEAM, key);
    }
}
