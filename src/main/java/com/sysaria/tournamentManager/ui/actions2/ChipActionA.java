package com.sysaria.tournamentManager.ui.actions2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Forwards each event to ChipWindow with the owner fixed at construction.
 */
class ChipActionA
extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final ChipWindow owner;

    private ChipActionA(ChipWindow chipWindow) {
        this.owner = chipWindow;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        ChipWindow.performChipActionA(this.owner);
    }

    /* synthetic */ ChipActionA(ChipWindow chipWindow, ListenerTag listenerTag) {
        // The unused tag only gives outside callers a non-private constructor.
        this(chipWindow);
    }
}
