package com.sysaria.tournamentManager.view.bracket;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import com.sysaria.tournamentManager.bracketview.BracketPanel;
import com.sysaria.tournamentManager.bracketview.PlayerTable;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

/**
 * Opens a thing in a window of its own beside the one it was chosen in: an event as its
 * bracket (to be looked at, not changed), a tournament as its players.
 */
public class DialogLauncher {
	public static JDialog launch(Component owner, Object item) {
		JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(owner));
		if (item instanceof TournamentData) {
			TournamentData event = (TournamentData) item;
			dialog.getContentPane().add(new BracketPanel(event, event.getTournament(), true));
		} else if (item instanceof Tournament) {
			dialog.getContentPane().add(new JScrollPane(new PlayerTable((Tournament) item)));
		} else {
			dialog.getContentPane().add(new JLabel(String.valueOf(item)));
		}
		dialog.setTitle(String.valueOf(item));
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
		return dialog;
	}
}
