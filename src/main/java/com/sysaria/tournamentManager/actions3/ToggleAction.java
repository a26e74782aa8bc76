/*
 * A Swing action that passes the owning view's tournament its own current value back through
 * setCurrent.
 */
package com.sysaria.tournamentManager.actions3;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleAction extends AbstractAction {
    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    ToggleAction(final TournamentView owner) {
        super();
        this.owner = owner;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
     * )
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        // getCurrent is evaluated before setCurrent runs, so the value set is exactly the one the
        // tournament held just before the event.
        owner.tournament.setCurrent(owner.tournament.getCurrent());
    }

    /** owning view */
    final TournamentView owner;
}
