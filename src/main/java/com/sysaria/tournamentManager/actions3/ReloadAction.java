/*
 * A Swing action that reloads the owning view's tournament with the data that Queries.load returns
 * for that same tournament.
 */
package com.sysaria.tournamentManager.actions3;

import com.sysaria.tournamentManager.actions.Queries;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ReloadAction extends AbstractAction {
	/** serialVersionUID */
	public static final long serialVersionUID = 1L;

	ReloadAction(final TournamentView owner) {
		super();
		this.owner = owner;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
	 * )
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {
		// Queries.load runs first and its result feeds reload; both use the tournament read from
		// the view at event time.
		owner.tournament.reload(Queries.load(owner.tournament));
	}

	/** owning view */
	final TournamentView owner;
}
