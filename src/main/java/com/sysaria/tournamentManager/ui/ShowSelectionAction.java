/*
 * Action that opens the item of the current selection through TournamentActions.show, with the
 * inherited component as the parent. When getSelection returns null, the action does nothing.
 */
package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.actions.TournamentActions;
import com.sysaria.tournamentManager.model.selection.Selectable;

import java.awt.Component;
import java.awt.event.ActionEvent;

class ShowSelectionAction extends SelectionAction 
{

	/****************************************************************************/

	public static final long serialVersionUID = 1L;	
  	
	final TournamentWindow owner;

	/****************************************************************************/

	public ShowSelectionAction(final TournamentWindow owner, final Component component) 
	{
		super(owner, component);
		// Keeps its own owner reference as well as passing it to the SelectionAction constructor.
		this.owner = owner;
	}

	/****************************************************************************/

	public void actionPerformed(ActionEvent e)
	{
		final Selectable s = getSelection();
		if (s != null)
		{
			TournamentActions.show(component, s.getItem());
		}
	}
}
