/*
 * Swing action that unlocks the clock for the seat's context through ClockControl, with the flag
 * true.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.l.tree.ClockControl;

class SeatUnlockAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final SeatHelper seat;
	private SeatUnlockAction(SeatHelper seat)
	{
		super();
		this.seat=seat;
	}
	public void actionPerformed(ActionEvent e)
	{
		// The context is passed without any type check, so any entry the seat holds reaches
		// unlock.
		ClockControl.unlock(SeatHelper.contextOf(seat),true);
	}

	SeatUnlockAction(SeatHelper seat,SeatModelAccess access)
	{
		this(seat);
	}

}
