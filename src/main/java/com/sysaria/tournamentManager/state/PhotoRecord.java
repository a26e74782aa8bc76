package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.ui.Photo;

import java.io.Serializable;

public class PhotoRecord
    implements Serializable
{

    private PhotoRecord(TournamentState tournamentstate, Photo photo)
    {
        owner = tournamentstate;
        key = photo.getKey();
        stamp = photo.getStamp();
        width = photo.getImage().getWidth();
        height = photo.getImage().getHeight();
    }

    public boolean matchesSizeAndStamp(Photo photo)
    {
        long l = photo.getStamp();
        int i = photo.getImage().getWidth();
        int j = photo.getImage().getHeight();
        return stamp == l && width == i && height == j;
    }

    public String getKey()
    {
        return key;
    }

    public static final long serialVersionUID = 1L;
    String key;
    long stamp;
    int width;
    int height;
    final TournamentState owner;

    PhotoRecord(TournamentState tournamentstate, Photo photo, ConstructorMarker constructormarker)
    {
        this(tournamentstate, photo);
    }
}
