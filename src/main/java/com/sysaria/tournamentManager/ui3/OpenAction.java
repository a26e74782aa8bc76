package com.sysaria.tournamentManager.ui3;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.dialogs.TournamentDialogs;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

class OpenAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    /** who made this */
    final TournamentListPanel owner;

    /**
     * Constructor for OpenAction
     * @param owner the list panel
     */
    private OpenAction(TournamentListPanel owner) {
        super();
        
        this.owner = owner;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        Vector selected = TournamentListPanel.getTable(owner).getSelected();
        if (selected.size() != 1) {
            return;
        }
        
        Tournament t = (Tournament) selected.get(0);
        TournamentDialogs.open(owner, t);
    }

    /** Package-level constructor; the marker argument is not used. */
    OpenAction(TournamentListPanel owner, AccessMarker marker) {
        this(owner);
    }

}
