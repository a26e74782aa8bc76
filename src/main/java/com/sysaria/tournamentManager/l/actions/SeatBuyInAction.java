/*
 * Swing action for a single seat that wraps the seat's competitor in a one-element list and passes
 * it to TournamentOps.transfer with the tournament of the seat's player entry.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;

class SeatBuyInAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final SeatHelper seat;
	private SeatBuyInAction(SeatHelper seat)
	{
		super();
		this.seat=seat;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Only a PlayerEntry context has a tournament to use; for any other context the click does
		// nothing.
		if (SeatHelper.contextOf(seat) instanceof PlayerEntry)
		{
			PlayerEntry entry=(PlayerEntry)SeatHelper.contextOf(seat);
			Vector<Competitor> sel=new Vector<Competitor>();
			sel.add(SeatHelper.competitorOf(seat));
			// The seat helper is passed as the first argument in the position where the panels
			// pass themselves.
			TournamentOps.transfer(seat,entry.getTournament(),sel,true);
		}
	}

	SeatBuyInAction(SeatHelper seat,SeatModelAccess access)
	{
		this(seat);
	}

}
