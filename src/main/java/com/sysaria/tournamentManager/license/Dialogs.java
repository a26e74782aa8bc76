package com.sysaria.tournamentManager.license;

import javax.swing.JOptionPane;

/** The licence check's message boxes. */
class Dialogs {
    /**
     * Shows the message with one button per option; returns the index of the button chosen, or
     * a negative number when the box is closed. The buttons are told apart by their place, so
     * that options with equal labels give their own index.
     */
    static int showOptions(String title, String message, int messageType, String[] options) {
        Object[] buttons = new Object[options.length];
        for (int i = 0; i < options.length; i++) {
            buttons[i] = new StringBuffer(options[i]);
        }
        return JOptionPane.showOptionDialog(null, message, title, JOptionPane.DEFAULT_OPTION,
                messageType, null, buttons, buttons[0]);
    }
}
