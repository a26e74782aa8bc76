/*
 * Static helper that makes a tournament the application's current one and opens a window over it.
 * One tab holds the draw panel and the transfer panel side by side, and the other holds the
 * tournament view. The window is shown before the method returns it and is disposed when it is
 * closed.
 */
package com.sysaria.tournamentManager.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.actions3.TournamentView;
import com.sysaria.tournamentManager.ui.table.transfer.DrawPanel;
import com.sysaria.tournamentManager.ui.table.transfer.TransferPanel;

/**
 * Opens a tournament to work on it: it becomes the current tournament, and its draw and its roster
 * are shown in a window of its own.
 */
public class TournamentDialogs {

    public static JDialog open(Component owner, Tournament tournament) {
        // Set before the panels are built, so any panel that reads the current tournament sees
        // this one.
        AppContext.getInstance().setTournament(tournament);
        // A null owner gives an ownerless dialog; otherwise the dialog belongs to the window that
        // contains the owner.
        JDialog dialog = new JDialog(owner == null ? null : SwingUtilities.getWindowAncestor(owner), tournament.getName());
        JPanel draw = new JPanel(new BorderLayout());
        draw.add(new DrawPanel(tournament.getDraw()), BorderLayout.WEST);
        draw.add(new TransferPanel(tournament.getDraw()), BorderLayout.CENTER);
        JTabbedPane tabs = new JTabbedPane();
        // Both tabs have empty titles.
        tabs.addTab("", draw);
        tabs.addTab("", new TournamentView(tournament));
        dialog.setContentPane(tabs);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        // JDialog is modeless by default, so this returns at once and the caller gets the open
        // dialog.
        dialog.setVisible(true);
        return dialog;
    }
}
