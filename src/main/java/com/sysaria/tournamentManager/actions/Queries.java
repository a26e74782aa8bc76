package com.sysaria.tournamentManager.actions;

import java.util.Vector;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui3.TournamentTable;

/** What the tournament lists read from the project. */
public class Queries {

    /** The rows of a list of tournaments: the project's, in the order they were added. */
    public static Vector<Tournament> load(TournamentTable list) {
        return AppContext.getInstance().getEntries(0, true);
    }
}
