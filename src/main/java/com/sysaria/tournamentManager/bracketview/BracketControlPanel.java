/*
 * Builds a spinner over the tournament's events and buttons whose actions call back through the
 * static helpers. The spinner's current value is the event every helper works on. In read-only
 * mode only the clear and delete buttons are disabled; the spinner and the select button stay
 * usable.
 */
package com.sysaria.tournamentManager.bracketview;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

/**
 * Chooses one of a tournament's events, opens it in a window of its own, and clears its
 * results or deletes its matches.
 */
public class BracketControlPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	private final JSpinner source;

	public BracketControlPanel(Tournament tournament, boolean readOnly) {
		source = new JSpinner(new SpinnerListModel(tournament.getEvents()));
		JButton clear = new JButton(new ClearResultsAction(this));
		JButton delete = new JButton(new DeleteMatchesAction(this));
		clear.setEnabled(!readOnly);
		delete.setEnabled(!readOnly);
		add(source);
		add(new JButton(new SelectEventAction(this)));
		add(clear);
		add(delete);
	}

	static JSpinner getSource(BracketControlPanel control) {
		return control.source;
	}

	static TournamentData getEvent(BracketControlPanel control) {
		// The cast holds because the spinner's list is filled from tournament.getEvents(); any
		// other list here would fail at this cast.
		return (TournamentData) control.source.getValue();
	}

	static void clearResults(BracketControlPanel control) {
		getEvent(control).clearResults();
	}

	static void deleteMatches(BracketControlPanel control) {
		getEvent(control).deleteMatches();
	}
}
