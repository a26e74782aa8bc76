package com.sysaria.tournamentManager.l.tree;

import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.entries.PlayerEntry;

/** Opening a processed tournament again, and showing a competitor's details. */
public class ClockControl {

	/** Obfuscator flag, left at 0. */
	public static int loopFlag;

	/** Takes the checked mark off the entry's tournament, so that it can be played on. */
	public static void unlock(PlayerEntry entry, boolean refresh) {
		entry.getTournament().setChecked(false);
	}

	/** Shows the competitor's name, status, seat, what it paid in and what it won. */
	public static void show(Competitor competitor, boolean modal) {
		Object seat = competitor.getSeat() == null ? "" : Integer.valueOf(competitor.getSeat().getNumber());
		JOptionPane.showMessageDialog(null, competitor.getName() + "\n" + competitor.getStatus() + "\n" + seat
				+ "\n" + competitor.getSection1Total() + "\n" + competitor.getSection3Item(), competitor.getName(),
				JOptionPane.PLAIN_MESSAGE);
	}
}
