package com.sysaria.tournamentManager.schedule;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.awt.event.ActionEvent;
import java.util.GregorianCalendar;
import java.util.Timer;

import javax.swing.AbstractAction;

/**
 * Plans the games of the server's selected tournament around its time slots, and starts the next
 * slot when its time comes.
 */
public class ScheduleAction extends AbstractAction {
	public static final long serialVersionUID = 1L;

	private static final Timer timer = new Timer(true);

	public ScheduleAction() {
		super("Schedule");
	}

	public void actionPerformed(ActionEvent e) {
		Tournament tournament = AppContext.getInstance().getTournament();
		if (tournament == null)
			return;
		TournamentScheduler.reschedule(tournament);
		tournament.gamesPlanned();
		SelectableItem next = tournament.getNextItem();
		if (next != null && next.getStart().after(new GregorianCalendar()))
			timer.schedule(new ScheduleTask(tournament, next), next.getStart().getTime());
	}
}
