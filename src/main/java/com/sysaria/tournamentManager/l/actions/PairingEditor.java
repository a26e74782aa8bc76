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

/** Chooses the partner of a manual pairing's participant among the other active competitors. */
public class PairingEditor {

	/** True when a partner was chosen and set. */
	public static boolean edit(Component c, PlayerEntry entry, ManualPairing pairing) {
		Participant participant = pairing.getParticipant();
		Vector<Competitor> partners = new Vector<Competitor>();
		JComboBox<String> choice = new JComboBox<String>();
		for (Competitor competitor : entry.getTournament().getCompetitors()) {
			if (competitor != participant.getCompetitor() && competitor.getStatus() == EntryStatus.ACTIVE) {
				partners.add(competitor);
				choice.addItem(competitor.getName());
			}
		}
		choice.setSelectedIndex(partners.indexOf(participant.getPartner()));
		if (JOptionPane.showConfirmDialog(c, choice, participant.getCompetitor().getName(),
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE,
				Config.getQuestionIcon()) != JOptionPane.OK_OPTION || choice.getSelectedIndex() < 0) {
			return false;
		}
		participant.setPartner(partners.get(choice.getSelectedIndex()));
		return true;
	}
}
