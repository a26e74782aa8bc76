package com.sysaria.tournamentManager.license;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/** The window of the usage-time check: it shows a message, and can wait for it to be confirmed. */
class EditorPanel extends JDialog implements ActionListener {
    public static final long serialVersionUID = 1L;

    final JTextArea component = new JTextArea(4, 40);
    private final JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
    private boolean confirmed;

    EditorPanel() {
        component.setEditable(false);
        component.setLineWrap(true);
        component.addFocusListener(new FocusGainListener(this));
        okButton.addActionListener(this);
        JPanel buttons = new JPanel();
        buttons.add(okButton);
        getContentPane().add(component, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /** Shows the window without waiting. */
    void showMonitor() {
        setVisible(true);
    }

    void setMessage(String message) {
        component.setText(message);
    }

    /** Shows the window until it is closed; true when OK closed it. */
    boolean waitForConfirmation() {
        confirmed = false;
        setVisible(false);
        setModal(true);
        setVisible(true);
        return confirmed;
    }

    // The message is read-only: the focus goes on to the button
    void handleFocusGained(FocusEvent event) {
        okButton.requestFocusInWindow();
    }

    public void actionPerformed(ActionEvent event) {
        confirmed = true;
        setVisible(false);
    }
}
