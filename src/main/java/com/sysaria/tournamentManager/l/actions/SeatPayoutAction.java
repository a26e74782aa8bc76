/*
 * Swing action for a single seat that calls TournamentOps.payOut for the seat's competitor in the
 * tournament of its player entry.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;

class SeatPayoutAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final SeatHelper seat;
	private SeatPayoutAction(SeatHelper seat)
	{
		super();
		this.seat=seat;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Other context types are ignored, so a payout is attempted only when the seat belongs to
		// a PlayerEntry.
		if (SeatHelper.contextOf(seat) instanceof PlayerEntry)
		{
			PlayerEntry entry=(PlayerEntry)SeatHelper.contextOf(seat);
			// The three flags are all true.
			TournamentOps.payOut(seat,entry.getTournament(),SeatHelper.competitorOf(seat),true,true,true);
		}
	}

	SeatPayoutAction(SeatHelper seat,SeatModelAccess access)
	{
		this(seat);
	}

}
