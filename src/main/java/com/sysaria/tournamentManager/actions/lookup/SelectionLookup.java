package com.sysaria.tournamentManager.actions.lookup;

import java.util.Vector;

import com.sysaria.tournamentManager.actions3.TournamentView;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** Finds what is selected in a view. */
public class SelectionLookup {

    /** The one tournament selected in the view's list; null when none or several are. */
    public static Tournament find(TournamentView view) {
        Vector<?> selected = view.tournament.getSelected();
        return selected.size() == 1 ? (Tournament) selected.get(0) : null;
    }
}
