/*
 * Swing action that moves the table's selected items through TournamentOps.move, then makes the
 * vector that move returns the table's new selection.
 */
package com.sysaria.tournamentManager.table.dnd;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.listing.TournamentOps;

public class MoveAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final TournamentPanel owner;
	
	public MoveAction(TournamentPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {
		
		Vector items = TournamentPanel.getTable(owner).getSelection();
		Vector undo = TournamentOps.move(owner, TournamentPanel.getTournament(owner), items, true);
		// The returned vector, not the original items, becomes the selection.
		TournamentPanel.getTable(owner).setSelection(undo);
	}
}
