/*
 * Swing action that opens the status editor for the seat's competitor, with all four flags set to
 * true.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SeatRebuyAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final SeatHelper seat;
	private SeatRebuyAction(SeatHelper seat)
	{
		super();
		this.seat=seat;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The context is passed as it is, with no PlayerEntry check like the one in the buy-in and
		// payout seat actions.
		PlayerStatusHelper.editStatus(seat,SeatHelper.competitorOf(seat),SeatHelper.contextOf(seat),true,true,true,true);
	}

	SeatRebuyAction(SeatHelper seat,SeatModelAccess access)
	{
		this(seat);
	}

}
