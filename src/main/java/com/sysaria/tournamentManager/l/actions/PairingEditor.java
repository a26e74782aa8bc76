package com.sysaria.tournamentManager.l.actions;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.pairing.ManualPairing;
import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.ui4.Config;

/**
 * Chooses the partner of a manual pairing's participant among the other active competitors; a
 * participant made without a competitor (a roster-wide new pairing) gets its competitor chosen first.
 */
public class PairingEditor {

	/** True when a partner (and a missing competitor) was chosen and set. */
	public static boolean edit(Component c, PlayerEntry entry, ManualPairing pairing) {
		Participant participant = pairing.getParticipant();
		if (participant.getCompetitor() == null) {
			Competitor competitor = choose(c, entry, null, null, "");
			if (competitor == null) {
				return false;
			}
			participant.setCompetitor(competitor);
		}
		Competitor partner = choose(c, entry, participant.getCompetitor(), participant.getPartner(),
				participant.getCompetitor().getName());
		if (partner == null) {
			return false;
		}
		participant.setPartner(partner);
		return true;
	}

	/** The active competitor chosen, other than the one left out; null when none is chosen. */
	private static Competitor choose(Component c, PlayerEntry entry, Competitor left, Competitor shown, String title) {
		Vector<Competitor> competitors = new Vector<Competitor>();
		JComboBox<String> choice = new JComboBox<String>();
		for (Competitor competitor : entry.getTournament().getCompetitors()) {
			if (competitor != left && competitor.getStatus() == EntryStatus.ACTIVE) {
				competitors.add(competitor);
				choice.addItem(competitor.getName());
			}
		}
		choice.setSelectedIndex(competitors.indexOf(shown));
		if (JOptionPane.showConfirmDialog(c, choice, title,
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE,
				Config.getQuestionIcon()) != JOptionPane.OK_OPTION || choice.getSelectedIndex() < 0) {
			return null;
		}
		return competitors.get(choice.getSelectedIndex());
	}
}
