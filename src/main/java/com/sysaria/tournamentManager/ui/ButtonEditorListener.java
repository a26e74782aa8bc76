package com.sysaria.tournamentManager.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The click on a row's button: ends the edit and shows the row in detail. */
class ButtonEditorListener implements ActionListener {
	final ButtonCellEditor editor;

	ButtonEditorListener(ButtonCellEditor editor) {
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent e) {
		editor.fireEditingStopped();
		editor.owner.detailAction.actionPerformed(e);
	}
}
