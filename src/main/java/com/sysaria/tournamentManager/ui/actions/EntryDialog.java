/*
 * Dialog for editing one Tournament entry: it puts an EntryEditPanel in the dialog's content panel
 * and calls startEditing on the entry when built. On apply it pushes the panel's values into the
 * entry and then calls commitEditing. The static show method finds the parent's window, picks the
 * Frame or Dialog constructor to match, makes the dialog visible and returns it. Cancel, reset and
 * close have empty bodies here.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import com.sysaria.layout.GridLayoutManager;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.dialogs.BaseDialog;

public class EntryDialog extends BaseDialog {
	public static final long serialVersionUID = 0;

	EntryEditPanel panel;

	private Tournament entry;

	private EntryDialog(Tournament entry, boolean modal, Dialog owner, int flags) {
		super(owner, flags, modal);

		init(entry);
	}

	private EntryDialog(Tournament entry, boolean modal, Frame owner, int flags) {
		super(owner, flags, modal);

		init(entry);
	}

	public Tournament getEntry() {
		// Reads from the panel rather than from the stored entry field.
		return panel.getEditedEntry();
	}

	private void init(Tournament entry) {
		this.entry = entry;

		// The panel is built in EDIT mode before startEditing is called on the entry.
		this.panel = new EntryEditPanel(entry, null, EDIT, false);

		entry.startEditing();

		contentPanel.setLayout(new GridLayoutManager());
		contentPanel.add(panel, strings[1]);

		setTitle(strings[0] + entry.getName() + "");
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onReset() {
	}

	@Override
	public void onClose() {
	}

	@Override
	public void onApply() {
		// The panel's values are applied first, so commitEditing sees the edits.
		panel.apply();
		entry.commitEditing();
	}

	public static EntryDialog show(Component parent, Tournament entry,
			boolean modal) {
		// 0 when modal and 1 otherwise; this goes to the BaseDialog constructor together with
		// modal.
		int flags = modal ? 0 : 1;

		Window window = BaseDialog.findWindow(parent);

		EntryDialog dialog = null;

		if (window instanceof Frame) {
			dialog = new EntryDialog(entry, modal, (Frame) window, flags);

			if (!PairingPanel.flag) {
				dialog.setVisible(true);

				return dialog;
			}
		}

		dialog = new EntryDialog(entry, modal, (Dialog) window, flags);

		dialog.setVisible(true);

		return dialog;
	}

	/**
	 * Filled once in the static block. Entry 0 prefixes the title, and entry 1 is the constraint
	 * the panel is added under.
	 */
	private static final String[] strings;

	static {
		String[] encoded = new String[] { "", "" };
		String[] decoded = new String[encoded.length];

		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			int i = 0;

			// xor each character with a five-value key
			while (i < chars.length) {
				int key;
				switch (i % 5) {
					case 0:
						key = 44;
						break;
					case 1:
						key = 2;
						break;
					case 2:
						key = 77;
						break;
					case 3:
						key = 72;
						break;
					default:
						key = 24;
						break;
				}
				chars[i] = (char) (chars[i] ^ key);
				i++;
			}

			decoded[index] = new String(chars).intern();
		}

		strings = decoded;
	}

}
