/*
 * Swing action for a list panel that passes the panel's items and tournament to
 * TournamentOps.applyCompetitors, then reselects the same item vector in the panel's list.
 */
package com.sysaria.tournamentManager.list.dnd;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;

class ApplyVectorAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final ListPanel owner;
	
	private ApplyVectorAction(ListPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {

		Vector <Competitor> items = owner.getItems();
		TournamentOps.applyCompetitors(owner, ListPanel.getTournament(owner), items, true);
		ListPanel.getList(owner).setSelectedItems(items);
	}

	/**
	 * Forwards to the private constructor; the key is not read.
	 */
	ApplyVectorAction(ListPanel owner, ListActionKey key){
		
		this(owner);
	}
}
