/*
 * Swing action that, when fired, hands the TournamentWindow captured at construction to the static
 * TournamentWindow.release; the ActionEvent is ignored, so every trigger behaves the same.
 */
package com.sysaria.tournamentManager.ui.actions2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.TournamentWindow;

/**
 * Forwards each event to TournamentWindow with the owner fixed at construction.
 */
class ChipActionB
extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final TournamentWindow owner;

    private ChipActionB(TournamentWindow chipWindow) {
        this.owner = chipWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        TournamentWindow.release(this.owner);
    }

    /* synthetic */ ChipActionB(TournamentWindow chipWindow, ListenerTag listenerTag) {
        // The tag argument is never read; this overload only lets other classes in the package
        // reach the private constructor.
        this(chipWindow);
    }
}
