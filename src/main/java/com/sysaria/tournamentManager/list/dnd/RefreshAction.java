/*
 * Swing action that refreshes its owning list panel through the static ListPanel.refresh.
 */
package com.sysaria.tournamentManager.list.dnd;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final ListPanel owner;
	
	private RefreshAction(ListPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {
		
		ListPanel.refresh(owner);
	}

	/**
	 * The key is ignored; this only forwards to the private constructor.
	 */
	RefreshAction(ListPanel owner, ListActionKey key){
		
		this(owner);
	}
}
