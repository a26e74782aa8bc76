package com.sysaria.tournamentManager.state.action;

import com.sysaria.tournamentManager.Entity;

/** Asks about a photo that the client holds and the server's state does not list. */
public class NewPhotoCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public NewPhotoCommand(Entity photo) throws InstantiationException
    {
        super(PHOTO, photo.getKey());
    }
}
