/*
 * Swing action that selects every entry of the owning panel's list via ListPanel.getList and
 * selectAll.
 */
package com.sysaria.tournamentManager.list.dnd;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectAllAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final ListPanel owner;
	
	private SelectAllAction(ListPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {

		ListPanel.getList(owner).selectAll();
	}

	/**
	 * Delegates to the private constructor; the key is unused.
	 */
	SelectAllAction(ListPanel owner, ListActionKey key){
		
		this(owner);
	}
}
