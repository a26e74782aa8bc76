/*
 * A Swing action that clears the selection of the owning view's tournament by setting it to null
 * on each event.
 */
package com.sysaria.tournamentManager.actions3;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClearSelectionAction extends AbstractAction {
    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /**
     * The view is kept rather than its tournament, so whichever tournament the view holds at event
     * time is the one cleared.
     */
    ClearSelectionAction(final TournamentView owner) {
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
        owner.tournament.setSelection(null);
    }

    /** owning view */
    final TournamentView owner;
}
