/*
 * A modal, read-only view of a licence. Callers fill the four text fields and the feature table
 * through the setters, then call showDialog, which blocks until a button hides the dialog or it is
 * closed. isConfirmed then reports whether OK was the button pressed.
 */
package com.sysaria.tournamentManager.license;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

/**
 * Shows the licence: key, owner, status, product code and the features with their levels and
 * expiry dates. OK confirms it; otherwise the user is asked for another key.
 */
class RegistrationDialog extends JDialog implements ActionListener {
    public static final long serialVersionUID = 1L;

    private final JTextField keyField = new JTextField(40);
    private final JTextField userField = new JTextField(40);
    private final JTextField statusField = new JTextField(40);
    private final JTextField codeField = new JTextField(40);
    /**
     * Three columns, filled in setFeatures in the order name, level, expiry.
     */
    private final DefaultTableModel features = new DefaultTableModel(0, 3);
    private final JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
    private final JButton otherButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
    private boolean confirmed;

    RegistrationDialog() {
        setModal(true);
        JPanel fields = new JPanel(new GridLayout(0, 1));
        for (JTextField field : new JTextField[] { keyField, userField, statusField, codeField }) {
            // All four fields are display-only.
            field.setEditable(false);
            fields.add(field);
        }
        JPanel buttons = new JPanel();
        buttons.add(okButton);
        buttons.add(otherButton);
        okButton.addActionListener(this);
        otherButton.addActionListener(this);
        getContentPane().add(fields, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(new JTable(features)), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    void setKeyText(String text) {
        keyField.setText(text);
    }

    void setUserName(String name) {
        userField.setText(name);
    }

    void setStatusText(String text) {
        statusField.setText(text);
    }

    void setProductCode(String code) {
        codeField.setText(code);
    }

    void setFeatures(String[] names, String[] levels, String[] expiries) {
        // Old rows are dropped first, so each call replaces the table. The three arrays are read
        // in parallel by index: levels and expiries need at least as many entries as names.
        features.setRowCount(0);
        for (int i = 0; i < names.length; i++) {
            features.addRow(new Object[] { names[i], levels[i], expiries[i] });
        }
    }

    /** Shows the dialog until a button is pressed or it is closed. */
    void showDialog() {
        // Reset on each showing so that an earlier OK doesn't carry over; closing the window
        // leaves it false.
        confirmed = false;
        // Packed at show time rather than in the constructor, so the size fits the texts and rows
        // set since.
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    boolean isConfirmed() {
        return confirmed;
    }

    public void actionPerformed(ActionEvent event) {
        // The cancel-labelled button and OK share this handler; only OK gives true.
        confirmed = event.getSource() == okButton;
        setVisible(false);
    }
}
