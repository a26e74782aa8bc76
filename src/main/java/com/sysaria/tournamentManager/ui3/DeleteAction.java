package com.sysaria.tournamentManager.ui3;

import com.sysaria.tournamentManager.actions.TournamentOps;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

class DeleteAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    /** who made this */
    final TournamentListPanel owner;

    /**
     * Constructor for DeleteAction
     * @param owner the list panel
     */
    private DeleteAction(TournamentListPanel owner) {
        super();
        
        this.owner = owner;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        Vector selected = TournamentListPanel.getTable(owner).getSelected();
        TournamentOps.deleteTournaments(owner, selected);
        TournamentListPanel.getTable(owner).setSelected(selected);
    }

    /** Package-level constructor; the marker argument is not used. */
    DeleteAction(TournamentListPanel owner, AccessMarker marker) {
        this(owner);
    }

}
