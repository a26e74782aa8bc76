/*
 * Swing action for a list panel. When triggered, it passes all of the panel's items and the
 * panel's tournament to TournamentOps.applyAllCompetitors, then selects those same items in the
 * panel's list.
 */
package com.sysaria.tournamentManager.list.dnd;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;

class ApplyAllAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final ListPanel owner;
	
	private ApplyAllAction(ListPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {

		Vector <Competitor> items = owner.getItems();
		TournamentOps.applyAllCompetitors(owner, ListPanel.getTournament(owner), items, true, true, true);
		ListPanel.getList(owner).setSelectedItems(items);
	}

	/**
	 * The key argument is unused; this constructor only forwards to the private one.
	 */
	ApplyAllAction(ListPanel owner, ListActionKey key){
		
		this(owner);
	}
}
