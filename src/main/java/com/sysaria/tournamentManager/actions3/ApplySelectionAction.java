/*
 * A Swing action that asks SelectionLookup for a tournament tied to the owning view and, when one
 * is found, hands the view, the view's own tournament and the found tournament to
 * TournamentOps.apply.
 */
package com.sysaria.tournamentManager.actions3;

import com.sysaria.tournamentManager.actions.lookup.SelectionLookup;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ApplySelectionAction extends AbstractAction {
    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    ApplySelectionAction(final TournamentView owner) {
        super();
        this.owner = owner;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        final Tournament m = SelectionLookup.find(owner);
        // A null lookup result means nothing is selected, so the event is ignored and apply is
        // never called.
        if (m != null) {
            com.sysaria.tournamentManager.actions.TournamentOps.apply(owner,
                    owner.tournament, m);
        }
    }

    /** owning view */
    final TournamentView owner;
}
