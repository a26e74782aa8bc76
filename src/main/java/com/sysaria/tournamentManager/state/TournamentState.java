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
        int flag = CommandHub.flowFlag;
        Vector vector = appcontext.getPlayers(2, false);
        players = new PlayerRecord[vector.size()];
        for(int j = 0; j < vector.size(); j++)
        {
            players[j] = new PlayerRecord(this, (Player)vector.get(j), null);
            if(flag != 0)
                break;
        }

        Vector vector1 = appcontext.getChipSets(2, false);
        teams = new TeamRecord[vector1.size()];
        for(int k = 0; k < vector1.size(); k++)
        {
            teams[k] = new TeamRecord(this, (ChipSet)vector1.get(k), null);
            if(flag != 0)
                break;
        }

        Vector vector2 = appcontext.getGroups(2, false);
        groups = new GroupRecord[vector2.size()];
        for(int l = 0; l < vector2.size(); l++)
        {
            groups[l] = new GroupRecord(this, (Group)vector2.get(l), null);
            if(flag != 0)
                break;
        }

        Vector vector3 = appcontext.getPhotos(2, false);
        photos = new PhotoRecord[vector3.size()];
        for(int i1 = 0; i1 < vector3.size(); i1++)
        {
            photos[i1] = new PhotoRecord(this, (Photo)vector3.get(i1), null);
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
    public static final long serialVersionUID = 1L;
    private PhotoRecord photos[];
}
