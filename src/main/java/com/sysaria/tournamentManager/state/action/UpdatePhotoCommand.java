package com.sysaria.tournamentManager.state.action;

import com.sysaria.tournamentManager.Entity;

/** Asks for the server's copy of a photo that has changed. */
public class UpdatePhotoCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public UpdatePhotoCommand(Entity photo) throws InstantiationException
    {
        super(PHOTO, photo.getKey());
    }
}
