package com.sysaria.tournamentManager.state.action;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.Entity;
import com.sysaria.tournamentManager.core.chips.ChipSet;
import com.sysaria.tournamentManager.display.Group;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.ui.Photo;

import java.io.Serializable;
import java.util.Vector;

/**
 * A client's request for the server's copy of one player, team, display group or photo, named by
 * its key. The server answers it with its copy, or with none when it holds nothing of that key;
 * the client then puts the answer in the place of its own entity of that key.
 */
public abstract class PendingAction implements Serializable
{
    public static final long serialVersionUID = 1L;

    static final int PLAYER = 0;
    static final int TEAM = 1;
    static final int GROUP = 2;
    static final int PHOTO = 3;

    private final int kind;
    private final String key;
    private Entity answer;

    PendingAction(int kind, String key)
    {
        this.kind = kind;
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    /** On the server: takes its entity of the key, if there is one, as the answer. */
    public void resolve(AppContext context)
    {
        answer = find(context);
    }

    /** On the client: its entity of the key gives way to the answer; with no answer it goes. */
    public void apply(AppContext context)
    {
        Entity own = find(context);
        switch(kind)
        {
        case PLAYER:
            if(own != null)
                context.getPlayerList().removePlayer((Player)own);
            if(answer != null)
                context.getPlayerList().addPlayer((Player)answer);
            break;
        case TEAM:
            if(own != null)
                context.removeChipSet((ChipSet)own);
            if(answer != null)
                context.addChipSet((ChipSet)answer);
            break;
        case GROUP:
            if(own != null)
                context.removeGroup((Group)own);
            if(answer != null)
                context.addGroup((Group)answer);
            break;
        default:
            if(own != null)
                context.removePhoto((Photo)own);
            if(answer != null)
                context.addPhoto((Photo)answer);
            break;
        }
    }

    private Entity find(AppContext context)
    {
        Vector<? extends Entity> entities;
        switch(kind)
        {
        case PLAYER:
            entities = context.getPlayers(2, false);
            break;
        case TEAM:
            entities = context.getChipSets(2, false);
            break;
        case GROUP:
            entities = context.getGroups(2, false);
            break;
        default:
            entities = context.getPhotos(2, false);
            break;
        }
        for(Entity entity : entities)
            if(entity.getKey().equals(key))
                return entity;
        return null;
    }

    public String toString()
    {
        return getClass().getSimpleName() + " " + key;
    }
}
