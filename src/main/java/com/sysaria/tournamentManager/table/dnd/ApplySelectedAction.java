/*
 * Swing action that passes the tournament panel, its tournament and stage, and the current
 * selection of its table to TournamentOps.applySelected.
 */
package com.sysaria.tournamentManager.table.dnd;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.listing.TournamentOps;

public class ApplySelectedAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final TournamentPanel owner;
	
	public ApplySelectedAction(TournamentPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {
		
		// The selection is read when the action fires, so it reflects whatever is selected at that
		// moment.
		TournamentOps.applySelected( owner, 
				                     TournamentPanel.getTournament(owner), 
				                     TournamentPanel.getStage(owner), 
				                     TournamentPanel.getTable(owner).getSelection(), 
				                     true, true);
	}
}
