package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.model.selection.Selectable;

import java.awt.Component;

import javax.swing.AbstractAction;

/** An action of the main window on the rows selected in it. */
abstract class SelectionAction extends AbstractAction {
	public static final long serialVersionUID = 1L;

	final TournamentWindow window;

	/** The parent of the dialogs the action opens. */
	protected Component component;

	SelectionAction(TournamentWindow window, Component component) {
		this.window = window;
		this.component = component;
	}

	/** The selected rows, or null when none is. */
	Selectable getSelection() {
		return window.getSelection();
	}
}
