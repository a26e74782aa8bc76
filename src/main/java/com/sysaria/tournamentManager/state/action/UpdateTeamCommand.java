package com.sysaria.tournamentManager.state.action;

import com.sysaria.tournamentManager.core.chips.ChipSet;

/** Asks for the server's copy of a team that has changed. */
public class UpdateTeamCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public UpdateTeamCommand(ChipSet team) throws InstantiationException
    {
        super(TEAM, team.getKey());
    }
}
