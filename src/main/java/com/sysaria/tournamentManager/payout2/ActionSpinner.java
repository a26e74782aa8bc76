package com.sysaria.tournamentManager.payout2;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The up and down arrows beside an amount of the ledger: each step performs the action, with the
 * step (1 or -1) as the event's command.
 */
class ActionSpinner extends JSpinner implements ChangeListener {
	public static final long serialVersionUID = 1L;

	private final Action action;

	private int last;

	ActionSpinner(Action action) {
		super(new SpinnerNumberModel(Integer.valueOf(0), null, null, Integer.valueOf(1)));
		this.action = action;
		setEditor(new JLabel());
		addChangeListener(this);
	}

	public void stateChanged(ChangeEvent e) {
		int value = ((Number) getValue()).intValue();
		int step = value - last;
		last = value;
		action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, Integer.toString(step)));
	}

	/** The step an ActionSpinner's event carries. */
	static int step(ActionEvent e) {
		return Integer.parseInt(e.getActionCommand());
	}
}
