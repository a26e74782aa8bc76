/*
 * Opens an entry's action panel, chosen by TreeEditor.panelFor, in a non-modal dialog.
 */
package com.sysaria.tournamentManager.l.actions2;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import com.sysaria.tournamentManager.model.entries.Entry;

/** An entry's action panel in a window of its own. */
public class EntryDialog {

	public static JDialog open(Component owner, Entry entry) {
		// A null owner gives an unowned dialog, which setLocationRelativeTo then centres on the
		// screen.
		Window window = owner == null ? null : SwingUtilities.getWindowAncestor(owner);
		JDialog dialog = new JDialog(window, entry.getName());
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.getContentPane().add(TreeEditor.panelFor(entry));
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
		return dialog;
	}
}
