/*
 * Serializable snapshot of the application's players, chip-set teams, groups and photos, held as
 * four record arrays. The no-argument constructor gives zero-length arrays, so the first passes in
 * StateSync submit nothing and every live entity gets a New command. The AppContext constructor
 * turns each live list into records that point back to this state. The getters return the internal
 * arrays themselves, so callers share them with the snapshot.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.core.chips.ChipSet;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.ui.Photo;
import com.sysaria.tournamentManager.display.Group;

import java.io.Serializable;
import java.util.Vector;

public class TournamentState
    implements Serializable
{

    public TournamentState()
    {
        players = new PlayerRecord[0];
        teams = new TeamRecord[0];
        groups = new GroupRecord[0];
        photos = new PhotoRecord[0];
    }

    public TournamentState(AppContext appcontext)
    {
        // Read once; if it is non-zero each loop stops after its first record, and the remaining
        // slots of that array stay null.
        int flag = CommandHub.flowFlag;
        Vector allPlayers = appcontext.getPlayers(2, false);
        // Each array is sized from its list before filling, so its length equals the list size at
        // the time of the fetch.
        players = new PlayerRecord[allPlayers.size()];
        for(int i = 0; i < allPlayers.size(); i++)
        {
            // The null marker selects the package constructor. Every record keeps this state as
            // its owner, so serializing a record also serializes the whole state.
            players[i] = new PlayerRecord(this, (Player)allPlayers.get(i), null);
            if(flag != 0)
                break;
        }

        Vector allChipSets = appcontext.getChipSets(2, false);
        teams = new TeamRecord[allChipSets.size()];
        for(int i = 0; i < allChipSets.size(); i++)
        {
            teams[i] = new TeamRecord(this, (ChipSet)allChipSets.get(i), null);
            if(flag != 0)
                break;
        }

        Vector allGroups = appcontext.getGroups(2, false);
        groups = new GroupRecord[allGroups.size()];
        for(int i = 0; i < allGroups.size(); i++)
        {
            groups[i] = new GroupRecord(this, (Group)allGroups.get(i), null);
            if(flag != 0)
                break;
        }

        Vector allPhotos = appcontext.getPhotos(2, false);
        photos = new PhotoRecord[allPhotos.size()];
        for(int i = 0; i < allPhotos.size(); i++)
        {
            photos[i] = new PhotoRecord(this, (Photo)allPhotos.get(i), null);
            if(flag != 0)
                break;
        }
    }

    public PlayerRecord[] getPlayers()
    {
        return players;
    }

    public TeamRecord[] getTeams()
    {
        return teams;
    }

    public GroupRecord[] getGroups()
    {
        return groups;
    }

    public PhotoRecord[] getPhotos()
    {
        return photos;
    }

    private PlayerRecord players[];
    private TeamRecord teams[];
    private GroupRecord groups[];
    /**
     * The same fixed version id, 1, is declared by each record class.
     */
    public static final long serialVersionUID = 1L;
    private PhotoRecord photos[];
}
