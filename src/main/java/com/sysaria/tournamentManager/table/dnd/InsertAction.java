/*
 * Swing action that calls TournamentOps.insert with the tournament panel, its tournament and
 * stage, the literal 1 and a true flag.
 */
package com.sysaria.tournamentManager.table.dnd;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.listing.TournamentOps;

public class InsertAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final TournamentPanel owner;
	
	public InsertAction(TournamentPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {
		
		// The tournament and stage are looked up each time the action fires rather than cached in
		// the action.
		TournamentOps.insert( owner, 
				              TournamentPanel.getTournament(owner), 
				              TournamentPanel.getStage(owner), 
					          1,
					          true);
	}
}
