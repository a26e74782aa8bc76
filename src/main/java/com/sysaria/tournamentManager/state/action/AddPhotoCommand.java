package com.sysaria.tournamentManager.state.action;

/** Asks for the server's photo of a key the client lacks. */
public class AddPhotoCommand extends PendingAction
{
    public static final long serialVersionUID = 1L;

    public AddPhotoCommand(String key)
    {
        super(PHOTO, key);
    }
}
