/*
 * Shows one match slot's player beside a score spinner. The constructor finds which bracket match
 * of the tournament data holds the slot, and at what 1-based position. setScore writes a score
 * back through data.setScore with that match and position, and getSpinner hands the spinner model
 * to other classes of the package.
 */
package com.sysaria.tournamentManager.view.table;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.elimination.BracketMatch;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

/** A player's name and a spinner that sets the player's score in a match. */
class ScoreSpinnerPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	private final TournamentData data;

	private BracketMatch match;

	private int index;

	private final SpinnerNumberModel spinner;

	ScoreSpinnerPanel(TournamentData data, MatchSlot slot) {
		super(new GridLayout(1, 2));
		this.data = data;
		// Slots are compared by identity. If several matches hold the slot, the last one found
		// wins; if none does, match stays null and index stays 0.
		for (BracketMatch candidate : data.getMatches()) {
			for (int i = 1; i <= candidate.getSlotCount(); i++) {
				if (candidate.getSlot(i) == slot) {
					match = candidate;
					index = i;
				}
			}
		}
		// The SpinnerNumberModel constructor throws if the starting score is below the minimum of
		// 0.
		spinner = new SpinnerNumberModel(slot.getPrimaryScore(), 0, Integer.MAX_VALUE, 1);
		spinner.addChangeListener(new SpinnerChangeListener(this, null));
		add(new JLabel(slot.getPlayerName()));
		add(new JSpinner(spinner));
	}

	static SpinnerNumberModel getSpinner(ScoreSpinnerPanel panel) {
		return panel.spinner;
	}

	static void setScore(ScoreSpinnerPanel panel, int score) {
		panel.data.setScore(panel.match, panel.index, score);
	}
}
