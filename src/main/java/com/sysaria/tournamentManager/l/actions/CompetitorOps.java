package com.sysaria.tournamentManager.l.actions;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui4.Config;

/** Deleting competitors from a tournament. */
public class CompetitorOps {

	/** Deletes the competitors, off their seats and out of the pool; when asked, only after OK. */
	public static void deleteCompetitors(Component c, Vector<Competitor> competitors, Tournament t, boolean confirm) {
		if (competitors.isEmpty() || confirm && JOptionPane.showConfirmDialog(c, "", t.getName(),
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE,
				Config.getQuestionIcon()) != JOptionPane.OK_OPTION) {
			return;
		}
		for (Competitor competitor : competitors) {
			if (competitor.getSeat() != null) {
				competitor.getSeat().setCompetitor(null);
			}
			t.getPool().getCompetitors().remove(competitor);
			t.removeCompetitor(competitor);
		}
	}
}
