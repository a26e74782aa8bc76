/*
 * Swing action that empties its owning list panel by calling the static ListPanel.clear on it.
 */
package com.sysaria.tournamentManager.list.dnd;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClearAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final ListPanel owner;
	
	private ClearAction(ListPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {
		
		ListPanel.clear(owner);
	}

	/**
	 * The key is unused; this delegates to the private constructor.
	 */
	ClearAction(ListPanel owner, ListActionKey key){
		
		this(owner);
	}
}
