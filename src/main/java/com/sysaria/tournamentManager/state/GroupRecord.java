/*
 * Serializable snapshot of a display Group's key and label. StateSync matches records to live
 * groups by key, then uses hasSameLabel to decide whether a matched group needs an update command.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.display.Group;

import java.io.Serializable;

public class GroupRecord
    implements Serializable
{

    private GroupRecord(TournamentState tournamentstate, Group group)
    {
        owner = tournamentstate;
        key = group.getKey();
        label = group.getLabel();
    }

    public boolean hasSameLabel(Group group)
    {
        return label.equals(group.getLabel());
    }

    public String getKey()
    {
        return key;
    }

    public static final long serialVersionUID = 1L;
    String key;
    String label;
    final TournamentState owner;

    /**
     * Package constructor, called from TournamentState with a null marker; it delegates to the
     * private constructor.
     */
    GroupRecord(TournamentState tournamentstate, Group group, ConstructorMarker constructormarker)
    {
        this(tournamentstate, group);
    }
}
