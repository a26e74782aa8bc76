/*
 * Serializable snapshot of a ChipSet's key and label, used as the team record. StateSync matches
 * records to live chip sets by key and calls hasSameLabel, so a chip set whose label changed under
 * the same key gets an UpdateTeamCommand.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.core.chips.ChipSet;

import java.io.Serializable;

public class TeamRecord
    implements Serializable
{

    private TeamRecord(TournamentState tournamentstate, ChipSet chipset)
    {
        owner = tournamentstate;
        key = chipset.getKey();
        label = chipset.getLabel();
    }

    public boolean hasSameLabel(ChipSet chipset)
    {
        return label.equals(chipset.getLabel());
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
     * private one.
     */
    TeamRecord(TournamentState tournamentstate, ChipSet chipset, ConstructorMarker constructormarker)
    {
        this(tournamentstate, chipset);
    }
}
