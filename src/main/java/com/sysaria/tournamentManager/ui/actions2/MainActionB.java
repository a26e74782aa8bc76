/*
 * Swing action whose actionPerformed ignores its event and calls the static
 * TournamentWindow.release with the owner window stored at construction.
 */
package com.sysaria.tournamentManager.ui.actions2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.TournamentWindow;

class MainActionB
extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final TournamentWindow owner;

    private MainActionB(TournamentWindow tournamentWindow) {
        this.owner = tournamentWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        TournamentWindow.release(this.owner);
    }

    /* synthetic */ MainActionB(TournamentWindow tournamentWindow, SyntheticTag syntheticTag) {
        // The unused tag argument only opens a package-level route to the private constructor.
        this(tournamentWindow);
    }
}
