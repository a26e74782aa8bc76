/*
 * Serializable snapshot of a Photo holding its key, stamp and image width and height. StateSync
 * treats a live photo with a matching key as unchanged only when matchesSizeAndStamp finds all
 * three values equal, so a new size with the same stamp still yields an update command.
 */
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
        // getImage is called twice here and twice in matchesSizeAndStamp; a null image would throw
        // NullPointerException in either place.
        width = photo.getImage().getWidth();
        height = photo.getImage().getHeight();
    }

    public boolean matchesSizeAndStamp(Photo photo)
    {
        long photoStamp = photo.getStamp();
        int photoWidth = photo.getImage().getWidth();
        int photoHeight = photo.getImage().getHeight();
        // Example: a record with stamp 5 at 100x80, checked against a photo with stamp 5 at
        // 100x90, gives false.
        return stamp == photoStamp && width == photoWidth && height == photoHeight;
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

    /**
     * Package constructor, called from TournamentState with a null marker; it delegates to the
     * private one.
     */
    PhotoRecord(TournamentState tournamentstate, Photo photo, ConstructorMarker constructormarker)
    {
        this(tournamentstate, photo);
    }
}
