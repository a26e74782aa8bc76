/*
 * Swing action that calls PanelView.show with its owning list panel and that panel's tournament.
 */
package com.sysaria.tournamentManager.list.dnd;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.l.actions2.PanelView;

class ShowPanelAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final ListPanel owner;
	
	private ShowPanelAction(ListPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {
		
		PanelView.show(owner, ListPanel.getTournament(owner));
	}

	/**
	 * Package constructor; the key is unused and the owner is passed on to the private
	 * constructor.
	 */
	ShowPanelAction(ListPanel owner, ListActionKey key){
		
		this(owner);
	}
}
