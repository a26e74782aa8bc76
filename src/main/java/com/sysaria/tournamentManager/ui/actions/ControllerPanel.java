package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule.Break;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The break chosen to play next and the delay before it starts: chosen in a dialog, shown here,
 * refreshed and reset by its buttons.
 */
public class ControllerPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	final Tournament tournament;

	final JLabel chosen = new JLabel();

	public ControllerPanel(Tournament tournament) {
		this.tournament = tournament;
		JButton choose = new JButton("Choose break");
		choose.addActionListener(e -> new SelectionDialog(this).setVisible(true));
		Action refresh = new RefreshAction(this, null);
		refresh.putValue(Action.NAME, "Refresh");
		JButton reset = new JButton("Reset");
		reset.addActionListener(new ResetListener(this));
		add(chosen);
		add(choose);
		add(new JButton(refresh));
		add(reset);
		refresh(this);
	}

	void setBreak(Break chosenBreak) {
		tournament.setBreak(chosenBreak);
	}

	/** The delay in seconds. */
	void setResult(int delay) {
		tournament.setDelay(delay);
	}

	/** Clears the choice. */
	void reset() {
		setBreak(null);
		setResult(0);
		refresh(this);
	}

	static void refresh(ControllerPanel panel) {
		Break chosenBreak = panel.tournament.getBreak();
		panel.chosen.setText((chosenBreak == null ? "-" : chosenBreak.getName()) + " " + panel.tournament.getDelay());
	}
}
