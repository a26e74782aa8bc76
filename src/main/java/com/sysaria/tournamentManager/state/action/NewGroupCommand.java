package com.sysaria.tournamentManager.state.action;

import com.sysaria.tournamentManager.display.Group;

/** Asks about a group that the client holds and the server's state does not list. */
public class NewGroupCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public NewGroupCommand(Group group) throws InstantiationException
    {
        super(GROUP, group.getKey());
    }
}
