/*
 * Opens DatePickerDialog for real and drives it from a Swing timer. The timer fires while the
 * modal setVisible call blocks the test thread, clicks buttons found by their text, and then
 * disposes the dialog so the call returns. The tests check the date the dialog returns after a day
 * click, after a month step and a click, and after the window is closed without a choice.
 */
package com.sysaria.swing.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.AbstractButton;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

class DatePickerDialogTest {

    /**
     * Searches depth first through nested containers and returns the first button whose text
     * matches exactly, or null; day numbers are looked up by their text, so the first "2" found is
     * the one clicked.
     */
    private static AbstractButton find(Container container, String text) {
        for (Component child : container.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            if (child instanceof Container) {
                AbstractButton found = find((Container) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Shows the modal dialog, runs the action once it is up, and closes it if it is still open.
    private static boolean showAndRun(DatePickerDialog dialog, Runnable action) {
        // An array so the timer's lambda can write the result back to this method.
        boolean[] closedByAction = new boolean[1];
        // The 200 ms delay gives the dialog time to come up. The timer runs on the event thread,
        // which the modal dialog keeps pumping, so the action can click the buttons directly.
        Timer timer = new Timer(200, e -> {
            try {
                action.run();
                // Set only after the action: true when the action itself closed the dialog, before
                // the dispose in finally makes it undisplayable anyway.
                closedByAction[0] = !dialog.isDisplayable();
            } finally {
                // The dispose in finally always runs, so setVisible returns even if the action
                // throws or leaves the dialog open.
                dialog.dispose();
            }
        });
        timer.setRepeats(false);
        timer.start();
        dialog.setVisible(true);
        return closedByAction[0];
    }

    @Test
    void returnsTheClickedDayOrTheDefaultDate() {
        Date defaultDate = new GregorianCalendar(2024, Calendar.MARCH, 9).getTime();

        DatePickerDialog picker = new DatePickerDialog(null, "", "", defaultDate);
        // A day click must close the dialog by itself; that is why the result of showAndRun is
        // asserted here.
        assertTrue(showAndRun(picker, () -> find(picker, "15").doClick()));
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 15).getTime(), picker.getDate());

        // A step to the next month before the click picks the day there.
        DatePickerDialog stepped = new DatePickerDialog(null, "", "", defaultDate);
        showAndRun(stepped, () -> {
            // The ">" button steps from March to April, so the "2" clicked next is 2 April.
            find(stepped, ">").doClick();
            find(stepped, "2").doClick();
        });
        assertEquals(new GregorianCalendar(2024, Calendar.APRIL, 2).getTime(), stepped.getDate());

        DatePickerDialog closed = new DatePickerDialog(null, "", "", defaultDate);
        // Closing the window without a click leaves getDate at the default date passed in.
        showAndRun(closed, () -> closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING)));
        assertEquals(defaultDate, closed.getDate());
    }
}
