/*
 * Swing action that picks one filter of the panel's stage at random, makes it the table's only
 * selection and refreshes the panel.
 */
package com.sysaria.tournamentManager.table.dnd;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.stage.Filter;

public class RandomSelectAction extends AbstractAction {

	public static final long serialVersionUID = 1L;
	final TournamentPanel owner;

	
	public RandomSelectAction(TournamentPanel owner){
		
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent event) {

		Vector <Filter> alternatives = TournamentPanel.getStage(this.owner).getFilters();
		// Math.random is in [0, 1), so with n filters the floor lands in 0..n-1. For example, n =
		// 4 and a draw of 0.8 give 3.2, so index 3 is chosen.
		double selector = Math.floor(Math.random() * alternatives.size());
		Filter selected = alternatives.get(new Double(selector).intValue());
		Vector <Filter> filter = new Vector <Filter>();
		filter.add(selected);
		TournamentPanel.getTable(this.owner).setSelection(filter);		
		TournamentPanel.refresh(this.owner);
	}
}
