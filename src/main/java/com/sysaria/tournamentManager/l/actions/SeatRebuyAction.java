package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SeatRebuyAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final SeatModel seat;
	private SeatRebuyAction(SeatModel seat)
	{
		super();
		this.seat=seat;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Passes the seat's entry without a type check, unlike the seat buy-in and payout actions;
		// all four flags are true.
		PlayerStatusHelper.editStatus(seat,SeatModel.getCompetitor(seat),SeatModel.getEntry(seat),true,true,true,true);
	}

	SeatRebuyAction(SeatModel seat,SeatModelAccess access)
	{
		this(seat);
	}

}
