package com.sysaria.tournamentManager.ui3;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.actions.TournamentOps;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;

/** Processes each selected tournament, then restores the selection.
 */
class ProcessAllAction extends AbstractAction {
    
    public static final long serialVersionUID = 1L;

    /** who made this */
    final TournamentListPanel owner;
    
    /** private constructor for ProcessAllAction
     * @param owner the list panel
     */
    private ProcessAllAction(TournamentListPanel owner) {
        super();
        this.owner = owner;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        final boolean n = Settings.active;
        Vector selected = TournamentListPanel.getTable(owner).getSelected();
        for (Iterator i = selected.iterator() ; i.hasNext() && 1 == 1 ; ) {
            TournamentOps.process(owner, (Tournament) i.next(), false);
            if (n) {
                break;
            }
        }
        TournamentListPanel.getTable(owner).setSelected(selected);
    }

    /** Package-level constructor; the marker argument is not used. */
    ProcessAllAction(TournamentListPanel owner, AccessMarker marker) {
        this(owner);
    }

}
