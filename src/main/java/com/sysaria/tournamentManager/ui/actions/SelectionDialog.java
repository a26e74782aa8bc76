/*
 * Builds a modal dialog over the window that holds a ControllerPanel, with a combo box of the
 * tournament's breaks, a spinner for the delay, and OK and Close buttons. Both actions get the
 * dialog itself, and getResult reads the spinner's current number.
 */
package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.Game;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

/** Chooses one of the schedule's breaks and the delay in seconds before it starts. */
class SelectionDialog extends JDialog {
	public static final long serialVersionUID = 1L;

	final ControllerPanel owner;

	final JComboBox<Break> breaks = new JComboBox<Break>();

	/**
	 * Starts at 0, allows values from 0 up to Integer.MAX_VALUE, and moves by 60 per arrow step.
	 */
	final SpinnerNumberModel delay = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 60);

	SelectionDialog(ControllerPanel owner) {
		super(SwingUtilities.getWindowAncestor(owner));
		setModal(true);
		this.owner = owner;
		// Only games that are breaks are offered, in schedule order; with none, the combo box
		// stays empty.
		for (Game game : owner.tournament.getGames()) {
			if (game instanceof Break) {
				breaks.addItem((Break) game);
			}
		}
		breaks.setRenderer(new NameRenderer());
		// The spinner opens at the tournament's current delay.
		delay.setValue(owner.tournament.getDelay());
		JPanel panel = new JPanel();
		panel.add(breaks);
		panel.add(new JSpinner(delay));
		panel.add(new JButton(new OkAction(this)));
		panel.add(new JButton(new CloseAction(this)));
		setContentPane(panel);
		pack();
		setLocationRelativeTo(owner);
	}

	int getResult() {
		return delay.getNumber().intValue();
	}
}
