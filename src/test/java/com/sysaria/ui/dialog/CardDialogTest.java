/*
 * Tests CardDialog's page navigation and its result. Pages are added by name, and the back and
 * next buttons are picked by their position in the content pane. A one-shot Swing Timer runs the
 * clicks while showDialog is waiting and disposes the dialog afterwards. The test checks which
 * page is visible after each click, that next on the last page returns APPROVE_RESULT, and that a
 * window-closing event returns CANCEL_RESULT.
 */
package com.sysaria.ui.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

class CardDialogTest {

    /**
     * Collects buttons depth-first in component order, which is the order the test indexes into. A
     * JButton's own children are not searched.
     */
    private static void collectButtons(Container container, List<JButton> buttons) {
        for (Component child : container.getComponents()) {
            if (child instanceof JButton) buttons.add((JButton) child);
            else if (child instanceof Container) collectButtons((Container) child, buttons);
        }
    }

    // Shows the wizard, runs the steps once it is up, and closes it if the steps left it open.
    private static int showAndRun(CardDialog wizard, Runnable steps) {
        JDialog dialog = wizard.getDialog();
        // The Swing Timer runs the steps 200 ms after it starts. Disposing in finally ends the
        // wait in showDialog even when a step throws.
        Timer timer = new Timer(200, e -> {
            try {
                steps.run();
            } finally {
                dialog.dispose();
            }
        });
        timer.setRepeats(false);
        timer.start();
        return wizard.showDialog();
    }

    @Test
    void movesBackAndNextAndReturnsItsResult() {
        CardDialog wizard = new CardDialog();
        JLabel one = new JLabel();
        JLabel two = new JLabel();
        wizard.addPage("one", new WizardPage(one));
        wizard.addPage("two", new WizardPage(two));
        wizard.showPage("one");
        List<JButton> buttons = new ArrayList<JButton>();
        collectButtons(wizard.getDialog().getContentPane(), buttons);
        // The second and third buttons found are taken as back and next, so this depends on the
        // dialog's layout order.
        JButton back = buttons.get(1);
        JButton next = buttons.get(2);
        // The lambda records its checks in this array, and they are asserted only after showDialog
        // returns.
        boolean[] seen = new boolean[3];

        int result = showAndRun(wizard, () -> {
            next.doClick();
            seen[0] = two.isVisible() && !one.isVisible();
            back.doClick();
            seen[1] = one.isVisible() && !two.isVisible();
            next.doClick();
            // The first click moves to page two. The second, on the last page, finishes and
            // disposes the dialog.
            next.doClick();
            seen[2] = !wizard.getDialog().isDisplayable();
        });
        assertTrue(seen[0], "next shows the second page");
        assertTrue(seen[1], "back shows the first page again");
        assertTrue(seen[2], "next on the last page finishes");
        assertEquals(CardDialog.APPROVE_RESULT, result);

        CardDialog closed = new CardDialog();
        closed.addPage("one", new WizardPage(new JLabel()));
        closed.showPage("one");
        JDialog dialog = closed.getDialog();
        // Closing the window through a WINDOW_CLOSING event, rather than a button, makes
        // showDialog return CANCEL_RESULT.
        assertEquals(CardDialog.CANCEL_RESULT,
                showAndRun(closed, () -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING))));
    }
}
