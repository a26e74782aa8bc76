/*
 * Menu action that opens a window with the prize table of the application's current tournament.
 * The table is built with a Knockout structure, rounding step 1, and the tournament's money model.
 * Nothing happens when no tournament is selected.
 */
package com.sysaria.tournamentManager.core.prize;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/** Shows the knockout prize table of the server's selected tournament, paid from its money. */
public class PrizesAction extends AbstractAction {
	public static final long serialVersionUID = 1L;

	public PrizesAction() {
		super("Prizes");
	}

	public void actionPerformed(ActionEvent e) {
		Tournament tournament = AppContext.getInstance().getTournament();
		if (tournament == null)
			return;
		PrizeTable table = new PrizeTable();
		new PrizeListener(table, new Knockout("Knockout", 1), tournament, tournament.getModel());
		// A null owner frame leaves the dialog without a parent window.
		JDialog dialog = new JDialog((Frame) null, tournament.getName());
		dialog.add(new JScrollPane(new JTable(table)));
		dialog.pack();
		dialog.setVisible(true);
	}
}
