package com.sysaria.tournamentManager.ui.tables2;

import com.sysaria.tournamentManager.model.competitor.Match;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Confirms a match: how often it may be chosen (0 for no limit), at most the tournament's match
 * limit when it has one. Shown at once; cancelled unless confirmed.
 */
class ConfirmDialog extends JDialog {
	public static final long serialVersionUID = 1L;

	private boolean cancelled = true;

	final SpinnerNumberModel limit;

	ConfirmDialog(Match match, boolean modal, Tournament settings, Frame owner) {
		super(owner, modal);
		int most = settings.isLimitMatches() ? settings.getMatchLimit() : Integer.MAX_VALUE;
		limit = new SpinnerNumberModel(Math.min(match.getLimit(), most), 0, most, 1);
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			match.setLimit(limit.getNumber().intValue());
			cancelled = false;
			dispose();
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dispose());
		JPanel panel = new JPanel();
		panel.add(new JSpinner(limit));
		panel.add(ok);
		panel.add(cancel);
		setContentPane(panel);
		pack();
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	boolean isCancelled() {
		return cancelled;
	}
}
