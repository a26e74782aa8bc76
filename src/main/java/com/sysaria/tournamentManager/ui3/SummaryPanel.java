/*
 * Shows a tournament model's total, paid and due amounts as three read-only currency fields, each
 * row pairing a bold label with its field. The constructor registers the panel as a
 * property-change listener on the model, builds the rows and then fills the fields. refresh
 * re-reads all three values, while propertyChange updates only the field whose property name
 * matches the event. Labels, tooltips, the font name and the watched property names are masked
 * string constants, unmasked by decryptString during static initialisation. unregister removes the
 * listener that the constructor added.
 */
package com.sysaria.tournamentManager.ui3;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import com.sysaria.layout.GridLayoutManager;
import com.sysaria.layout.RowLayout;
import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.core.tournament.TournamentModel;

/**
 * Panel showing three read-only currency values taken from a tournament model
 */
public class SummaryPanel extends JPanel implements PropertyChangeListener {

    public static final long serialVersionUID = 1L;

    /** formats values */
    private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

    /** data model */
    private TournamentModel model;
    
    /** field for the total */
    private JFormattedTextField totalField;

    /** field for the paid amount */
    private JFormattedTextField paidField;

    /** field for the due amount */
    private JFormattedTextField dueField;

    /**
     * Static fields initialise in textual order, so this array must stay above labelFont, which
     * reads slot 6. Slots 0 to 2 are the row labels and slots 3 to 5 are the property names
     * compared in propertyChange.
     */
    private static final String[] encodedStrings = new String[] {
        /* 0 */decryptString(decryptChars("")),
        /* 1 */decryptString(decryptChars("")),
        /* 2 */decryptString(decryptChars("")),
        /* 3 */decryptString(decryptChars("")),
        /* 4 */decryptString(decryptChars("")),
        /* 5 */decryptString(decryptChars("")),
        /* 6 */decryptString(decryptChars("")),
    };

    /** font for value labels */
    private static final Font labelFont = new Font(encodedStrings[6], Font.BOLD, 12);

    /** tooltips for the three value rows */
    private static String tooltipOne =
        decryptString(decryptChars(""));
    private static String tooltipTwo =
        decryptString(decryptChars(""));
    private static String tooltipThree =
        decryptString(decryptChars(""));
    
    /** Builds the panel and registers it as a listener on the model.
     * 
     *  @param model the data holder
     *  @param favorites  not used by this panel
     */
    public SummaryPanel(TournamentModel model, boolean favorites) {
        this.model = model;
        model.addListener(this);
        // Each row adds three components in turn: the label wrapped in a RowLayout panel, the
        // value field, and an empty JLabel that fills the third column.
        setLayout(new GridLayoutManager(0, 3, 5, 2));
        setBorder(new EmptyBorder(5, 5, 5, 5));
        
        JFormattedTextField tf = null;
        JComponent[] jc = { null, null };
        JLabel jl;

        jl = new JLabel(encodedStrings[2]);
        jl.setToolTipText(tooltipOne);
        totalField = new JFormattedTextField(currencyFormat);
        totalField.setToolTipText(tooltipOne);
        totalField.setHorizontalAlignment(JFormattedTextField.RIGHT);
        // The fields are display-only; values reach them only through setValue, formatted by the
        // shared default-locale currencyFormat.
        totalField.setEditable(false);
        totalField.setColumns(8);
        tf = totalField;
        jc[0] = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
        jc[0].setBorder(new EmptyBorder(0, 0, 0, 0));
        jc[0].add(jl);
        jl.setFont(labelFont);
        add(jc[0]);
        add(tf);
        add(new JLabel());

        jl = new JLabel(encodedStrings[0]);
        jl.setToolTipText(tooltipTwo);
        paidField = new JFormattedTextField(currencyFormat);
        paidField.setToolTipText(tooltipTwo);
        paidField.setHorizontalAlignment(JFormattedTextField.RIGHT);
        paidField.setEditable(false);
        paidField.setColumns(8);
        tf = paidField;
        jc[0] = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
        jc[0].setBorder(new EmptyBorder(0, 0, 0, 0));
        jc[0].add(jl);
        jl.setFont(labelFont);
        add(jc[0]);
        add(tf);
        add(new JLabel());
        
        jl = new JLabel(encodedStrings[1]);
        jl.setToolTipText(tooltipThree);
        dueField = new JFormattedTextField(currencyFormat);
        dueField.setToolTipText(tooltipThree);
        dueField.setHorizontalAlignment(JFormattedTextField.RIGHT);
        dueField.setEditable(false);
        dueField.setColumns(8);
        tf = dueField;
        jc[0] = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
        jc[0].setBorder(new EmptyBorder(0, 0, 0, 0));
        jc[0].add(jl);
        jl.setFont(labelFont);
        add(jc[0]);
        add(tf);
        add(new JLabel());
        
        // Initial values are set only after all three fields exist; later updates come through
        // refresh or propertyChange.
        totalField.setValue(model.getTotal());
        paidField.setValue(model.getPaid());
        dueField.setValue(model.getDue());
    }
    
    /**
     * Shows the model's values again
     */
    public void refresh() {
        totalField.setValue(model.getTotal());
        paidField.setValue(model.getPaid());
        dueField.setValue(model.getDue());
    }

    /**
     * Stops listening to the model
     */
    public void unregister() {
        model.removeListener(this);
    }
    
    /**
     * Catches changes to totals and updates summary panel
     */
    public void propertyChange(PropertyChangeEvent e) {
        // When Settings.active is false, the method returns after the first property name that
        // matches; when it is true, the remaining comparisons still run.
        final boolean n = Settings.active;
        Object source = e.getSource();
        String propertyName = e.getPropertyName();
        // Events from any source other than this panel's model are ignored.
        if (source == model) {
            if (propertyName.equals(encodedStrings[5])) {
                totalField.setValue(model.getTotal());
                if (!n) {
                    return;
                }
            }
            if (propertyName.equals(encodedStrings[3])) {
                paidField.setValue(model.getPaid());
                if (!n) {
                    return;
                }
            }
            if (propertyName.equals(encodedStrings[4])) {
                dueField.setValue(model.getDue());
            }
        }
    }

    /** Decodes an XOR-masked string. */
    static private String decryptString(char[] s) {
        // A one-character array gets an extra XOR with 92 at index 0, and then the loop applies
        // its own index-0 key on top of that.
        if (s.length == 1 ? 0 == 0 : 1 == 0) {
            s[0] ^= 92;
        }
        // The key cycles with i % 5, so for example index 7 gives 7 % 5 == 2 and is XORed with 55.
        for (int i = 0; i < (int) (s.length) ; i++) {
            s[i] ^= (char) (
                    (i % 5 == 0) ? 29 :
                    ((i % 5 == 1) ? 109 :
                    ((i % 5 == 2) ? 55 :
                    ((i % 5 == 3) ? 98 :
                        92))));
        }
        // The decoded text is interned, so equal results share one canonical String instance.
        return (new String(s)).intern();
    }

    static private char[] decryptChars(String s) {
        // toCharArray returns a new array, so the in-place XOR in decryptString never changes the
        // source literal.
        return s.toCharArray();
    }

}
