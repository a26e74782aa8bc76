/*
 * Swing action that asks the user for text and adds it to the entry group of the board selected in
 * the owning MainPanel. When no board is selected it shows an error dialog instead. Dialog texts
 * come from a static array filled at class load.
 */
package com.sysaria.tournamentManager.l.actions2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.ui4.Config;

class PromptInputAction extends AbstractAction {

  public static final long serialVersionUID = 0;
  final MainPanel owner;

  private PromptInputAction(MainPanel owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt) {
    TreeEditor board = MainPanel.getSelectedBoard(owner);
    if (board == null) {
      // Message strings[2], title strings[1], icon from Config.
      JOptionPane.showMessageDialog(owner, PromptInputAction.strings[2],
          PromptInputAction.strings[1],
          JOptionPane.ERROR_MESSAGE,
          Config.getErrorIcon());
      return;
    }
    com.sysaria.tournamentManager.model.entries.EntryGroup target = board.getEntryGroup();
    String input = JOptionPane.showInputDialog(owner,
        PromptInputAction.strings[3],
        PromptInputAction.strings[0],
        JOptionPane.QUESTION_MESSAGE);
    // showInputDialog returns null when the user cancels or closes the dialog, so only confirmed
    // input reaches addEntry.
    if (input != null) {
      target.addEntry(input);
    }
  }

  // Dialog texts, stored XOR-encoded and decoded once at class load.
  private static final String[] strings;

  static {
    String[] decoded = new String[4];
    decoded[0] = decode("");
    decoded[1] = decode("");
    decoded[2] = decode("");
    decoded[3] = decode("");
    strings = decoded;
  }

  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      // Each character is XORed with a key that cycles through five values by position; for
      // example, index 7 gives 7 % 5 = 2 and key 96.
      switch (i % 5) {
        case 0:
          key = 44;
          break;
        case 1:
          key = 76;
          break;
        case 2:
          key = 96;
          break;
        case 3:
          key = 40;
          break;
        default:
          key = 17;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  PromptInputAction(MainPanel owner, MainPanelAccessTag tag) {
    this(owner);
  }
}
