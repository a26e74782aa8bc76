package com.sysaria.tournamentManager.view.table;

import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;

/** Opens the selected places of a match table, a score spinner each, in a dialog. */
class MatchSelection {
	static JDialog apply(MatchActions actions, Vector<MatchSlot> selected) {
		JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(actions));
		dialog.getContentPane().setLayout(new GridLayout(0, 1));
		for (MatchSlot slot : selected) {
			dialog.getContentPane().add(new ScoreSpinnerPanel(MatchActions.getData(actions), slot));
		}
		dialog.pack();
		dialog.setLocationRelativeTo(actions);
		dialog.setVisible(!selected.isEmpty());
		return dialog;
	}
}
