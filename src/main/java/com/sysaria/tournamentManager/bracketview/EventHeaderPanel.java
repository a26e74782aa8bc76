package com.sysaria.tournamentManager.bracketview;

import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

/**
 * The head of an event's bracket: the tournament it belongs to (whose players can be
 * opened), and the command that the run button carries out on the event.
 */
public class EventHeaderPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	private final TournamentData event;

	private final JSpinner source;

	/** The commands carried out; the double elimination brackets are not drawn here. */
	private final JSpinner commands = new JSpinner(new SpinnerListModel(new BracketCommand[] {
			BracketCommand.SingleElimination, BracketCommand.ClearAllResults, BracketCommand.DeleteAllMatches }));

	public EventHeaderPanel(TournamentData event, Tournament owner, boolean readOnly) {
		this.event = event;
		this.source = new JSpinner(new SpinnerListModel(Arrays.asList(owner)));
		JButton run = new JButton(new RunAction(this));
		run.setEnabled(!readOnly);
		commands.setEnabled(!readOnly);
		add(source);
		add(new JButton(new SelectTournamentAction(this)));
		add(commands);
		add(run);
	}

	static JSpinner getSource(EventHeaderPanel header) {
		return header.source;
	}

	/** Carries out the chosen command on the event. */
	static void run(EventHeaderPanel header) {
		switch (EliminationOrdinals.ordinals[((BracketCommand) header.commands.getValue()).ordinal()]) {
		case 1:
			header.event.run();
			break;
		case 4:
			header.event.clearResults();
			break;
		case 5:
			header.event.deleteMatches();
			break;
		default:
			break;
		}
	}

}
