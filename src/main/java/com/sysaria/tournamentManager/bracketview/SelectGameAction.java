/*
 * Swing action that records the item currently chosen in a BracketDetailPanel's game selector into
 * the settings of the shared InputContext instance, under a key built once when the class loads.
 */
package com.sysaria.tournamentManager.bracketview;

import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.view.bracket.GameItem;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectGameAction extends AbstractAction {
	public static final long serialVersionUID = 1L;
	final BracketDetailPanel owner;

	/**
	 * Settings key for the chosen game; the static block below is its only assignment.
	 */
	private static final String selectionKey;

	static {
		char[] buffer = "".toCharArray();
		char[] chars = buffer;
		int charMax = chars.length;
		char intermediateChar;
		char finalChar;
		int charIdx, charSalt;
		// Each character is XOR-ed with one of five salts chosen by its index modulo 5, and the
		// finished string is interned.
		for (charIdx = 0; charIdx < charMax; charIdx++) {
			intermediateChar = buffer[charIdx];
			switch (charIdx % 5) {
			case 0:
				charSalt = '\001';
				break;
			case 1:
				charSalt = '\\';
				break;
			case 2:
				charSalt = '\036';
				break;
			case 3:
				charSalt = '<';
				break;
			default:
				charSalt = '3';
				break;
			}
			finalChar = (char) (intermediateChar ^ charSalt);
			buffer[charIdx] = finalChar;
		}
		selectionKey = (new String(buffer)).intern();
	}

	SelectGameAction(BracketDetailPanel owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Read when the action fires, so the stored game is whatever the selector shows at that
		// moment.
		Object selected = BracketDetailPanel.getGameSelector(this.owner).getSelectedItem();
		// instanceof is false for null and for any entry that is not a GameItem, so in those cases
		// nothing is written.
		if (selected instanceof GameItem) {
			GameItem selectedGame = (GameItem) selected;
			InputContext.getInstance().getSettings().put(selectionKey, selectedGame);
		}
	}
}
