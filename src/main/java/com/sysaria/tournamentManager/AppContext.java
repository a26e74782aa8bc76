package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.core.chips.ChipSet;
import com.sysaria.tournamentManager.display.Group;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.lists.PlayerList;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.GlobalFlags;
import com.sysaria.tournamentManager.ui.Photo;
import com.sysaria.tournamentManager.ui4.IconLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * The application's context: its images, and the model the project loaded: the tournaments
 * (entries), the players (currencies), the teams (chip sets), the display groups and the photos.
 * What is added, removed or loaded is fired to the change listeners.
 */
public class AppContext {
    private static final AppContext instance = new AppContext();

    /** The name the changes are fired under: blank, as the name the listeners check is. */
    public static final String CHANGE = "";

    /** What the project saves and loads. */
    public static class Model implements Serializable {
        public static final long serialVersionUID = 1L;

        final Vector<Tournament> entries = new Vector<Tournament>();
        final PlayerList currencies = new PlayerList();
        final Vector<ChipSet> chipSets = new Vector<ChipSet>();
        final Vector<Group> groups = new Vector<Group>();
        final Vector<Photo> photos = new Vector<Photo>();
    }

    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    /** Told when another tournament becomes the current one. */
    private final PropertyChangeSupport current = new PropertyChangeSupport(this);

    private Model model = new Model();

    private Tournament tournament;

    public static AppContext getInstance() {
        return instance;
    }

    private static final GlobalFlags services = new GlobalFlags();

    /** The registry of the running values that the display screens show. */
    public static GlobalFlags getServices() {
        return services;
    }

    /** The image of that name; a blank one for a name that isn't there. */
    public ImageIcon getImageResource(String name) {
        return IconLoader.getIcon(name);
    }

    public Model getModel() {
        return model;
    }

    /** Takes the model the project loaded. */
    public void setModel(Model newModel) {
        model = newModel;
        changes.firePropertyChange(CHANGE, null, model);
    }

    public void addChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    // The lists are handed out as copies, in the order they were added; the callers' two
    // arguments choose nothing here.

    public Vector<Tournament> getEntries(int kind, boolean all) {
        return new Vector<Tournament>(model.entries);
    }

    public void addEntry(Tournament tournament) {
        model.entries.add(tournament);
        changes.firePropertyChange(CHANGE, null, tournament);
    }

    public void removeEntry(Tournament tournament) {
        if (model.entries.remove(tournament))
            changes.firePropertyChange(CHANGE, tournament, null);
    }

    /** The tournament selected in the server window, or null. */
    public Tournament getTournament() {
        return tournament;
    }

    public void setTournament(Tournament selected) {
        Tournament old = tournament;
        tournament = selected;
        current.firePropertyChange("tournament", old, selected);
    }

    public void addTournamentListener(PropertyChangeListener listener) {
        current.addPropertyChangeListener(listener);
    }

    /** The photo of that name, or null. */
    public Photo getPhoto(String name) {
        for (Photo photo : model.photos)
            if (photo.getName().equals(name))
                return photo;
        return null;
    }

    /** The players; no two have the same name. */
    public PlayerList getPlayerList() {
        return model.currencies;
    }

    public Vector<Player> getPlayers(int kind, boolean all) {
        return model.currencies.getPlayers();
    }

    public Vector<ChipSet> getChipSets(int kind, boolean all) {
        return new Vector<ChipSet>(model.chipSets);
    }

    public Vector<Group> getGroups(int kind, boolean all) {
        return new Vector<Group>(model.groups);
    }

    public Vector<Photo> getPhotos(int kind, boolean all) {
        return new Vector<Photo>(model.photos);
    }

    // Teams, display groups and photos as the server/client link puts them in and takes them out.

    public void addChipSet(ChipSet chipSet) {
        model.chipSets.add(chipSet);
        changes.firePropertyChange(CHANGE, null, chipSet);
    }

    public void removeChipSet(ChipSet chipSet) {
        if (model.chipSets.remove(chipSet))
            changes.firePropertyChange(CHANGE, chipSet, null);
    }

    public void addGroup(Group group) {
        model.groups.add(group);
        changes.firePropertyChange(CHANGE, null, group);
    }

    public void removeGroup(Group group) {
        if (model.groups.remove(group))
            changes.firePropertyChange(CHANGE, group, null);
    }

    public void addPhoto(Photo photo) {
        model.photos.add(photo);
        changes.firePropertyChange(CHANGE, null, photo);
    }

    public void removePhoto(Photo photo) {
        if (model.photos.remove(photo))
            changes.firePropertyChange(CHANGE, photo, null);
    }
}
