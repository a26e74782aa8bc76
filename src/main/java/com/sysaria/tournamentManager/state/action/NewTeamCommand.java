package com.sysaria.tournamentManager.state.action;

import com.sysaria.tournamentManager.core.chips.ChipSet;

/** Asks about a team that the client holds and the server's state does not list. */
public class NewTeamCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public NewTeamCommand(ChipSet team) throws InstantiationException
    {
        super(TEAM, team.getKey());
    }
}
