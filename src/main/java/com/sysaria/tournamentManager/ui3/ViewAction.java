package com.sysaria.tournamentManager.ui3;

import com.sysaria.tournamentManager.actions.ViewHelper;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

/** Displays the single selected tournament in a view.
 */
class ViewAction extends AbstractAction {
    
    public static final long serialVersionUID = 1L;

    /** who made this */
    final TournamentListPanel owner;

    /** private constructor for ViewAction 
     * @param owner the list panel */
    private ViewAction(TournamentListPanel owner) {
        super();
        this.owner = owner;
    }

    /** The action.
     * @param e not used
     */
    public void actionPerformed(ActionEvent e) {
        Vector selected = TournamentListPanel.getTable(owner).getSelected();
        if (selected.size() == 0) {
            return;
        }
        if (selected.size() > 1) {
            return;
        }
        
        Tournament t = (Tournament) selected.get(0);

        ViewHelper.showTournament(owner, t);
    }

    /** Package-level constructor; the marker argument is not used. */
    ViewAction(TournamentListPanel owner, AccessMarker marker) {
        this(owner);
    }
}
