/*
 * Opens the TabController editor on a display model together with a view, and changes values
 * through its widgets. One test edits the text field that shows the model's text and checks that
 * the model changes and that the view is invalidated; it also counts the checkboxes and checks
 * that runAlpha selects the first tab. The other finds Apply as the last item of the first menu,
 * and checks that a usable time format reaches the view while one that is no pattern brings an
 * error pane.
 */
package com.sysaria.tournamentManager.ui2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;
import com.sysaria.tournamentManager.b.b.display.TimeOfDayLabel;
import com.sysaria.tournamentManager.b.b.display.TimeOfDayLabelView;
import com.sysaria.tournamentManager.ui.WindowTestSupport;
import com.sysaria.tournamentManager.ui3.Swing;

/** The tabbed editor of a display model. */
class TabControllerTest {

    @AfterEach
    void tearDown() throws Exception {
        Swing.disposeAll();
    }

    // open the tabbed editor on a display model and change a value on a tab
    @Test
    void valueChangedOnATab() throws Exception {
        StaticMultilineTextLabel model = new StaticMultilineTextLabel();
        model.setText("Welcome");
        AtomicInteger updates = new AtomicInteger();
        // Each call to invalidate is counted, so a rise in the count shows that the view was
        // updated.
        JLabel view = new JLabel() {
            public static final long serialVersionUID = 1L;

            @Override
            public void invalidate() {
                updates.incrementAndGet();
                super.invalidate();
            }
        };
        TabController editor = Swing.on(() -> new TabController(null, model, view));
        Swing.run(() -> editor.setVisible(true));
        // Taken after the editor is shown, so that invalidations from opening it do not count.
        int before = updates.get();

        JTextField text = null;
        for (JTextField field : all(editor, JTextField.class))
            if ("Welcome".equals(field.getText()))
                text = field;
        // Copied to an effectively final local so that the lambda can use it; if several fields
        // show Welcome, the last one found is used.
        JTextField field = text;
        Swing.run(() -> {
            field.setText("Good night");
            // Fires the field's action listeners as pressing Enter would, which is what passes the
            // text on to the model.
            field.postActionEvent();
        });
        assertEquals("Good night", model.getText());
        assertTrue(updates.get() > before, "the view follows the model");

        assertEquals(5, all(editor, JCheckBox.class).size(), "interactive, opaque, bold, italic, outlined");
        Swing.run(() -> TabController.runAlpha(editor));
        assertEquals(0, editor.tabs.tabbedPane.getSelectedIndex());
    }

    // Apply puts the widget's time format into effect, and shows a format that is no pattern as an error
    @Test
    void applyOnAWidget() throws Exception {
        TimeOfDayLabel model = new TimeOfDayLabel();
        TimeOfDayLabelView view = Swing.on(() -> new TimeOfDayLabelView(model));
        TabController editor = Swing.on(() -> new TabController(null, model, view));
        JMenu menu = editor.getJMenuBar().getMenu(0);
        // Apply is looked up as the last item of the first menu, and the assert that follows
        // checks its name.
        Action apply = menu.getItem(menu.getItemCount() - 1).getAction();
        assertEquals("Apply", apply.getValue(Action.NAME));

        // A pattern made only of quoted text formats to that text at any time, so the view's text
        // can be compared exactly.
        model.setTimeValue("'fixed'");
        Swing.run(() -> apply.actionPerformed(null));
        assertEquals("fixed", view.getText());

        model.setTimeValue("q");
        // Registered before Apply runs, so that the error pane is answered and its message type
        // recorded.
        var shown = WindowTestSupport.answer();
        Swing.run(() -> apply.actionPerformed(null));
        assertEquals(JOptionPane.ERROR_MESSAGE, shown.get());
        // After the refused format, the view still shows the earlier text.
        assertEquals("fixed", view.getText());
    }

    /**
     * Collects the component and all of its descendants of that type, depth-first.
     */
    static <T extends java.awt.Component> List<T> all(java.awt.Component component, Class<T> type) {
        List<T> found = new java.util.ArrayList<T>();
        if (type.isInstance(component))
            found.add(type.cast(component));
        if (component instanceof java.awt.Container)
            for (java.awt.Component child : ((java.awt.Container) component).getComponents())
                found.addAll(all(child, type));
        return found;
    }
}
