/*
 * A Swing action that closes the SelectionDialog it was given by calling dispose on it. Its
 * display name is one class-wide title, built once in the static initializer during class
 * initialization, before any instance can be made.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CloseAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    private static final String title;
    final SelectionDialog window;
    public CloseAction(SelectionDialog window) {
        // The static block has already assigned title by the time any constructor runs, so super
        // always receives the finished string.
        super(title);
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the dialog is disposed; the action keeps its reference to it.
        this.window.dispose();
    }

	static {
        // Decodes the action title with a five-value repeating key.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; ++ i) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 95;
                    break;
                case 2:
                    chars[i] ^= 77;
                    break;
                case 3:
                    chars[i] ^= 115;
                    break;
                default:
                    chars[i] ^= 39;
                    break;
            }
        }
        // intern hands back the pooled instance of the string.
        title = new String(chars).intern();
    }
}
