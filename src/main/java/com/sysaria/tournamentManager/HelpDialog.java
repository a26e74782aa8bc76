/*
 * Shows a read-only help page in a scrolled editor pane, preferred size 600 by 400, centred on the
 * parent; open makes a new dialog on each call.
 */
package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.ui4.HyperlinkHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/** The help window: the HTML page shipped beside this class (help.html), whose links it follows. */
public class HelpDialog extends JDialog {
    public static final long serialVersionUID = 1L;

    final JEditorPane page = new JEditorPane("text/html", "");

    private HelpDialog(Component parent) {
        // A parent that is a window owns the dialog; any other component lends its window
        // ancestor, which is null outside one.
        super(parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent));
        page.setEditable(false);
        try {
            page.setPage(HelpDialog.class.getResource("help.html"));
        } catch (IOException e) {
            // When the page can't be loaded, the stack trace is printed and the dialog still
            // opens, empty.
            e.printStackTrace();
        }
        page.addHyperlinkListener(new HyperlinkHandler(page));
        getContentPane().add(new JScrollPane(page));
        setPreferredSize(new Dimension(600, 400));
        pack();
        setLocationRelativeTo(parent);
    }

    public static void open(Component parent) {
        new HelpDialog(parent).setVisible(true);
    }
}
