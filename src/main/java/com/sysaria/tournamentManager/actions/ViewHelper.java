/*
 * Opens a tournament's panel in a modeless dialog tied to the window that holds the given
 * component.
 */
package com.sysaria.tournamentManager.actions;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui3.TournamentPanel;

/** Shows a tournament's overview (its row, its matches, its money) in a window of its own. */
public class ViewHelper {

    public static JDialog showTournament(Component owner, Tournament tournament) {
        // With no owner, the dialog has no parent window.
        Window window = owner == null ? null : SwingUtilities.getWindowAncestor(owner);
        JDialog dialog = new JDialog(window, tournament.getName());
        dialog.setContentPane(new TournamentPanel(tournament, false));
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        // When the owner is null, this centres the dialog on the screen.
        dialog.setLocationRelativeTo(owner);
        // The dialog is modeless, so this call returns at once and the caller gets back a dialog
        // that is still showing.
        dialog.setVisible(true);
        return dialog;
    }
}
