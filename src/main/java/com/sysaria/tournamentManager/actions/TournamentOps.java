package com.sysaria.tournamentManager.actions;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui3.TournamentTable;
import com.sysaria.tournamentManager.ui4.Config;

/** What the tournament list does to whole tournaments of the project. */
public class TournamentOps {

    /** Takes the tournaments out of the project. */
    public static void deleteTournaments(Component owner, Vector selected) {
        for (Object tournament : selected) {
            AppContext.getInstance().removeEntry((Tournament) tournament);
        }
    }

    /** Asks for the tournament's new name; a blank one is refused with an error message. */
    public static void edit(Component owner, Tournament tournament) {
        String name = JOptionPane.showInputDialog(owner, null, tournament.getName());
        if (name == null) {
            return;
        }
        try {
            tournament.setName(name);
        } catch (IllegalArgumentException e) {
            JOptionPane.showMessageDialog(owner, null, null, JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
        }
    }

    /**
     * Brings the tournament's standings up to date and marks it checked; when asked to confirm,
     * only after OK.
     */
    public static void process(Component owner, Tournament tournament, boolean confirm) {
        if (confirm && JOptionPane.showConfirmDialog(owner, null, tournament.getName(),
                JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        tournament.getStandings().refresh();
        tournament.setChecked(true);
    }

    /** Makes the tournament the project's current one, the one the Tournament menu works on. */
    public static void apply(Component owner, TournamentTable tournaments, Tournament tournament) {
        tournaments.setCurrent(tournament);
    }
}
