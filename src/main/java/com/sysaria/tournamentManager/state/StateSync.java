/*
 * Reconciles a saved TournamentState with the live entities in AppContext by submitting commands
 * to a SyncController. Players, teams (chip sets), photos and groups are each handled in two
 * passes. The first pass sends an Add command with the key for every record whose key has no live
 * entity. The second sends an Update command for each live entity whose record differs and a New
 * command for each entity with no record. Matching is a linear scan by key, so each kind costs
 * records times entities comparisons; the class keeps no state of its own.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.Entity;
import com.sysaria.tournamentManager.core.chips.ChipSet;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.ui.Photo;
import com.sysaria.tournamentManager.display.Group;
import com.sysaria.tournamentManager.state.action.AddGroupCommand;
import com.sysaria.tournamentManager.state.action.AddPhotoCommand;
import com.sysaria.tournamentManager.state.action.AddPlayerCommand;
import com.sysaria.tournamentManager.state.action.AddTeamCommand;
import com.sysaria.tournamentManager.state.action.NewGroupCommand;
import com.sysaria.tournamentManager.state.action.NewPhotoCommand;
import com.sysaria.tournamentManager.state.action.NewPlayerCommand;
import com.sysaria.tournamentManager.state.action.NewTeamCommand;
import com.sysaria.tournamentManager.state.action.UpdateGroupCommand;
import com.sysaria.tournamentManager.state.action.UpdatePhotoCommand;
import com.sysaria.tournamentManager.state.action.UpdatePlayerCommand;
import com.sysaria.tournamentManager.state.action.UpdateTeamCommand;

import java.util.Iterator;
import java.util.Vector;

public abstract class StateSync
{

    // Compares the snapshot with the application's current entities and submits a command for every difference
    public static void applyState(SyncController synccontroller, TournamentState tournamentstate)
    {
        // Read once; while it is zero every loop below runs fully, otherwise each loop ends after
        // its first iteration.
        int flag = CommandHub.flowFlag;
        AppContext appcontext = AppContext.getInstance();
        // The arguments 2 and false are passed as they stand, and the same pair is used to fetch
        // every kind of entity.
        Vector players = appcontext.getPlayers(2, false);
        PlayerRecord playerRecords[] = tournamentstate.getPlayers();
        // Pass one for players: each record is looked up among all live players by key.
        for(int i = 0; i < playerRecords.length;)
        {
            PlayerRecord playerrecord = playerRecords[i++];
            boolean found = false;
            Player player;
            for(Iterator iterator = players.iterator(); iterator.hasNext();)
            {
                player = (Player)iterator.next();
                if(playerrecord.getKey().equals(player.getKey()))
                    found = true;
                if(flag != 0)
                    break;
            }

            // Example: records A and B against live players A and C give one AddPlayerCommand, for
            // B.
            if(!found)
            {
                synccontroller.submit(new AddPlayerCommand(playerrecord.key));
            }
            if(flag != 0)
                break;
        }

        // Pass two for players: each live player is looked up among the records, and a matching
        // record's stamp is checked.
        for(Iterator iterator1 = players.iterator(); iterator1.hasNext();)
        {
            Player player = (Player)iterator1.next();
            boolean listed = false;
            boolean unchanged = false;
            for(int i = 0; i < playerRecords.length; i++)
            {
                PlayerRecord playerrecord1 = playerRecords[i];
                if(player.getKey().equals(playerrecord1.getKey()))
                {
                    listed = true;
                    if(playerrecord1.hasSameStamp(player))
                        unchanged = true;
                }
                if(flag != 0)
                    break;
            }

            // Continuing the example: if A's stamp differs, A is listed but changed and gets an
            // UpdatePlayerCommand; C has no record and gets a NewPlayerCommand; an A with the same
            // stamp gets nothing.
            if(!unchanged)
            {
                if(listed)
                {
                    // An InstantiationException from a command constructor is caught and ignored,
                    // so that player gets no command and the pass goes on; the other three kinds
                    // follow the same rule.
                    try
                    {
                        synccontroller.submit(new UpdatePlayerCommand(player));
                    }
                    catch(InstantiationException instantiationexception) { }
                } else
                {
                    try
                    {
                        synccontroller.submit(new NewPlayerCommand(player));
                    }
                    catch(InstantiationException instantiationexception) { }
                }
            }
            if(flag != 0)
                break;
        }

        // Teams are matched against chip sets: a TeamRecord carries a ChipSet's key, and a change
        // is judged by label alone.
        Vector chipSets = appcontext.getChipSets(2, false);
        TeamRecord teamRecords[] = tournamentstate.getTeams();
        // Pass one for teams: a record key with no live chip set yields an AddTeamCommand.
        for(int i = 0; i < teamRecords.length;)
        {
            TeamRecord teamrecord = teamRecords[i++];
            boolean found = false;
            ChipSet chipset;
            for(Iterator iterator2 = chipSets.iterator(); iterator2.hasNext();)
            {
                chipset = (ChipSet)iterator2.next();
                if(teamrecord.getKey().equals(chipset.getKey()))
                    found = true;
                if(flag != 0)
                    break;
            }

            if(!found)
            {
                synccontroller.submit(new AddTeamCommand(teamrecord.key));
            }
            if(flag != 0)
                break;
        }

        // Pass two for teams: an unlisted chip set yields a NewTeamCommand, a listed one with a
        // different label an UpdateTeamCommand.
        for(Iterator iterator3 = chipSets.iterator(); iterator3.hasNext();)
        {
            ChipSet chipset1 = (ChipSet)iterator3.next();
            boolean listed = false;
            boolean unchanged = false;
            for(int i = 0; i < teamRecords.length; i++)
            {
                TeamRecord teamrecord1 = teamRecords[i];
                if(chipset1.getKey().equals(teamrecord1.getKey()))
                {
                    listed = true;
                    if(teamrecord1.hasSameLabel(chipset1))
                        unchanged = true;
                }
                if(flag != 0)
                    break;
            }

            if(!unchanged)
            {
                if(listed)
                {
                    try
                    {
                        synccontroller.submit(new UpdateTeamCommand(chipset1));
                    }
                    catch(InstantiationException instantiationexception) { }
                } else
                {
                    try
                    {
                        synccontroller.submit(new NewTeamCommand(chipset1));
                    }
                    catch(InstantiationException instantiationexception) { }
                }
            }
            if(flag != 0)
                break;
        }

        // Photos follow the same two passes, but a change is judged by stamp, width and height
        // together.
        Vector photos = appcontext.getPhotos(2, false);
        PhotoRecord photoRecords[] = tournamentstate.getPhotos();
        for(int i = 0; i < photoRecords.length;)
        {
            PhotoRecord photorecord = photoRecords[i++];
            boolean found = false;
            for(Iterator iterator4 = photos.iterator(); iterator4.hasNext();)
            {
                // Held as Entity after the cast to Photo, since only getKey is needed in this
                // pass.
                Entity photo1 = (Photo)iterator4.next();
                if(photorecord.getKey().equals(photo1.getKey()))
                    found = true;
                if(flag != 0)
                    break;
            }

            if(!found)
            {
                synccontroller.submit(new AddPhotoCommand(photorecord.key));
            }
            if(flag != 0)
                break;
        }

        for(Iterator iterator5 = photos.iterator(); iterator5.hasNext();)
        {
            Entity photo = (Photo)iterator5.next();
            boolean listed = false;
            boolean unchanged = false;
            for(int i = 0; i < photoRecords.length; i++)
            {
                PhotoRecord photorecord1 = photoRecords[i];
                if(photo.getKey().equals(photorecord1.getKey()))
                {
                    listed = true;
                    // Cast back to Photo for the size and stamp check; a difference in any of the
                    // three values makes the photo an update.
                    if(photorecord1.matchesSizeAndStamp((Photo)photo))
                        unchanged = true;
                }
                if(flag != 0)
                    break;
            }

            if(!unchanged)
            {
                if(listed)
                {
                    try
                    {
                        synccontroller.submit(new UpdatePhotoCommand(photo));
                    }
                    catch(InstantiationException instantiationexception) { }
                } else
                {
                    try
                    {
                        synccontroller.submit(new NewPhotoCommand(photo));
                    }
                    catch(InstantiationException instantiationexception) { }
                }
            }
            if(flag != 0)
                break;
        }

        // Groups follow the same two passes, with a change judged by label.
        Vector groups = appcontext.getGroups(2, false);
        GroupRecord groupRecords[] = tournamentstate.getGroups();
        for(int i = 0; i < groupRecords.length;)
        {
            GroupRecord grouprecord = groupRecords[i++];
            boolean found = false;
            Group group;
            for(Iterator iterator7 = groups.iterator(); iterator7.hasNext();)
            {
                group = (Group)iterator7.next();
                if(grouprecord.getKey().equals(group.getKey()))
                    found = true;
                if(flag != 0)
                    break;
            }

            if(!found)
            {
                synccontroller.submit(new AddGroupCommand(grouprecord.key));
            }
            if(flag != 0)
                break;
        }

        for(Iterator iterator8 = groups.iterator(); iterator8.hasNext();)
        {
            Group group = (Group)iterator8.next();
            boolean listed = false;
            boolean unchanged = false;
            for(int i = 0; i < groupRecords.length; i++)
            {
                GroupRecord grouprecord2 = groupRecords[i];
                if(group.getKey().equals(grouprecord2.getKey()))
                {
                    listed = true;
                    // A group is unchanged only when a record has the same key and an equal label.
                    if(grouprecord2.hasSameLabel(group))
                        unchanged = true;
                }
                if(flag != 0)
                    break;
            }

            if(!unchanged)
            {
                if(listed)
                {
                    try
                    {
                        synccontroller.submit(new UpdateGroupCommand(group));
                    }
                    catch(InstantiationException instantiationexception) { }
                } else
                {
                    try
                    {
                        synccontroller.submit(new NewGroupCommand(group));
                    }
                    catch(InstantiationException instantiationexception) { }
                }
            }
            if(flag != 0)
                break;
        }

        // When Entity.debug is set, the incremented flag is stored in CommandHub.flowFlag, so
        // every loop in this package that reads it afterwards stops after its first iteration.
        if(Entity.debug)
        {
            flag++;
            CommandHub.flowFlag = flag;
        }
    }
}
