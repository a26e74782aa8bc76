package com.sysaria.tournamentManager.l.actions2;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** Opens a tournament's day panel in a window of its own. */
public class PanelView {

	public static JFrame show(Component owner, Tournament tournament) {
		if (tournament == null) {
			return null;
		}
		JFrame frame = new JFrame(tournament.getName());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.getContentPane().add(new MainPanel(tournament));
		frame.setPreferredSize(new Dimension(900, 600));
		frame.pack();
		frame.setLocationRelativeTo(owner);
		frame.setVisible(true);
		return frame;
	}

	/** Opens the day panel of the tournament selected in the server window. */
	public static Action getAction() {
		return new AbstractAction("Tournament day") {
			public static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				show(null, AppContext.getInstance().getTournament());
			}
		};
	}
}
