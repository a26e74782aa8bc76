/*
 * Swing action that reads the owning list panel's current table selection and, only when exactly
 * one tournament is selected, passes it to TournamentOps.edit with the panel as owner.
 */
package com.sysaria.tournamentManager.ui3;

import com.sysaria.tournamentManager.actions.TournamentOps;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

class EditAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    /** who made this */
    final TournamentListPanel owner;

    /**
     * Constructor for EditAction
     * @param owner the list panel
     */
    private EditAction(TournamentListPanel owner) {
        super();
        
        this.owner = owner;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        Vector selected = TournamentListPanel.getTable(owner).getSelected();
        // With zero or several selected rows the action does nothing; the cast below relies on the
        // selection holding Tournament objects.
        if (selected.size() != 1) {
            return;
        }
        
        Tournament tournament = (Tournament) selected.get(0);
        TournamentOps.edit(owner, tournament);
    }

    /** Package-level constructor; the marker argument is not used. */
    EditAction(TournamentListPanel owner, AccessMarker marker) {
        this(owner);
    }

}
