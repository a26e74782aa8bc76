/*
 * A modal dialog that asks for a key and an owner name. Callers fill the fields, call showDialog,
 * which blocks until the dialog hides, and then read isCancelled, getKey and getName. Only the OK
 * button, or Enter in the name field, clears the cancelled flag. Each field is trimmed when it
 * loses focus, and all its text is selected when it gains focus.
 */
package com.sysaria.tournamentManager.license;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/** Asks for a licence key (first field) and the name of its owner (second field). */
class EntryDialog extends JDialog {
    public static final long serialVersionUID = 1L;

    final JButton buttonOne = new JButton(UIManager.getString("OptionPane.okButtonText"));
    final JButton buttonTwo = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
    final JTextField fieldOne = new JTextField(40);
    final JTextField fieldTwo = new JTextField(40);

    private boolean cancelled;

    EntryDialog() {
        // Being modal makes setVisible(true) in showDialog block until one of the handlers hides
        // the dialog.
        setModal(true);
        // One column with as many rows as are added: key field, name field, then the button row.
        JPanel panel = new JPanel(new GridLayout(0, 1));
        panel.add(fieldOne);
        panel.add(fieldTwo);
        JPanel buttons = new JPanel();
        buttons.add(buttonOne);
        buttons.add(buttonTwo);
        panel.add(buttons);
        setContentPane(panel);
        ButtonActionListener buttonListener = new ButtonActionListener(this);
        buttonOne.addActionListener(buttonListener);
        buttonTwo.addActionListener(buttonListener);
        FieldKeyListener keyListener = new FieldKeyListener(this);
        FieldFocusListener focusListener = new FieldFocusListener(this);
        fieldOne.addKeyListener(keyListener);
        fieldTwo.addKeyListener(keyListener);
        fieldOne.addFocusListener(focusListener);
        fieldTwo.addFocusListener(focusListener);
        // Escape is bound on the root pane for the whole window, so it works whichever field has
        // the focus.
        getRootPane().registerKeyboardAction(new CloseButtonListener(this),
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        pack();
        setLocationRelativeTo(null);
    }

    void setKey(String key) {
        fieldOne.setText(key);
    }

    String getKey() {
        return fieldOne.getText();
    }

    /**
     * Overrides Component.setName and getName, so the component's name property is this second
     * field's text.
     */
    @Override
    public void setName(String name) {
        fieldTwo.setText(name);
    }

    @Override
    public String getName() {
        return fieldTwo.getText();
    }

    /** Shows the dialog until it is confirmed or closed. */
    void showDialog() {
        // Set before showing, so closing the window any way other than onButtonOne leaves the
        // dialog counted as cancelled.
        cancelled = true;
        setVisible(true);
    }

    boolean isCancelled() {
        return cancelled;
    }

    void onButtonOne(ActionEvent event) {
        // The flag is cleared before hiding, because hiding is what releases the blocked
        // setVisible call in showDialog.
        cancelled = false;
        setVisible(false);
    }

    void onButtonTwo(ActionEvent event) {
        setVisible(false);
    }

    // Enter moves from the key to the name, and confirms from the name
    void onFieldOneKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            fieldTwo.requestFocusInWindow();
        }
    }

    void onFieldTwoKey(KeyEvent event) {
        // Enter in the name field confirms by the same path as OK; the null event is never read.
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            onButtonOne(null);
        }
    }

    void onFieldOneLost(FocusEvent event) {
        // The text is trimmed only when the field loses focus, not on each key.
        fieldOne.setText(fieldOne.getText().trim());
    }

    void onFieldTwoLost(FocusEvent event) {
        fieldTwo.setText(fieldTwo.getText().trim());
    }

    void onFieldOneGained(FocusEvent event) {
        // Selecting all on focus makes typing replace the whole previous value.
        fieldOne.selectAll();
    }

    void onFieldTwoGained(FocusEvent event) {
        fieldTwo.selectAll();
    }
}
