package com.sysaria.tournamentManager.state.action;

import com.sysaria.tournamentManager.display.Group;

/** Asks for the server's copy of a group that has changed. */
public class UpdateGroupCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public UpdateGroupCommand(Group group) throws InstantiationException
    {
        super(GROUP, group.getKey());
    }
}
