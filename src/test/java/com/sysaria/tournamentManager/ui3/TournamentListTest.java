/*
 * Drives the tournament list in the server window through the Swing test helpers. The first test
 * adds three tournaments to the shared AppContext, then runs the panel's open, edit, delete,
 * process-all and view actions in turn, checking the model, the table rows and the windows shown.
 * The second test builds an overview panel, runs a buy-in of 25 for two competitors, charges the
 * model and reads the summary's money fields. Dialogs are answered by callbacks registered with
 * Swing.onShown before the action that opens them runs. tearDown resets the AppContext entries,
 * the Resources controller and the windows so the tests do not see each other's state.
 */
package com.sysaria.tournamentManager.ui3;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.ServerGui;
import com.sysaria.tournamentManager.ui.WindowTestSupport;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.table.transfer.DrawPanel;

/** The tournament list in the server window, and the overview it shows. */
class TournamentListTest {
    /**
     * The tests refer to these by index; row order in the table follows the order they are added,
     * so made[1] is row 1 until it is deleted.
     */
    final Tournament[] made = { new Tournament("Monday"), new Tournament("Tuesday"), new Tournament("Friday") };

    @AfterEach
    void tearDown() throws Exception {
        // Removing every AppContext entry afterwards leaves the next test starting from an empty
        // list.
        Swing.disposeAll();
        Swing.run(() -> Resources.setController(null));
        for (Tournament tournament : AppContext.getInstance().getEntries(0, true))
            AppContext.getInstance().removeEntry(tournament);
    }

    // list three in the server window's one table, open one, edit it, delete one, process all
    @Test
    void listOpenEditDeleteProcess() throws Exception {
        ServerGui server = Swing.on(ServerGui::new);
        TournamentListPanel panel = Swing.find(server.getContentPane(), TournamentListPanel.class);
        Swing.run(() -> {
            for (Tournament tournament : made)
                AppContext.getInstance().addEntry(tournament);
        });
        TournamentTable table = TournamentListPanel.getTable(panel);
        // The window must hold exactly one TournamentTable, and it must be the one the panel
        // returns.
        assertEquals(List.of(table), WindowTestSupport.findAll(server, TournamentTable.class, new ArrayList<>()));
        // The table picks up the three entries added to AppContext, so it shows three rows without
        // any explicit refresh.
        assertEquals(3, (int) Swing.on(table::getRowCount));

        select(table, 0);
        // The action is called with a null event and acts on the row selected just above.
        Swing.run(() -> action(panel, OpenAction.class).actionPerformed(null));
        assertSame(made[0], AppContext.getInstance().getTournament());
        assertNotNull(Swing.on(() -> shown(DrawPanel.class)));

        // The callback is registered before the edit runs, so it answers the dialog that the edit
        // opens.
        Swing.onShown(JOptionPane.class, pane -> {
            pane.setInputValue("Sunday");
            pane.setValue(JOptionPane.OK_OPTION);
        });
        Swing.run(() -> action(panel, EditAction.class).actionPerformed(null));
        assertEquals("Sunday", made[0].getName());

        select(table, 1);
        // Row 1 is made[1], so after the delete both the AppContext entries and the table rows
        // drop from 3 to 2.
        Swing.run(() -> action(panel, DeleteAction.class).actionPerformed(null));
        assertEquals(2, AppContext.getInstance().getEntries(0, true).size());
        assertEquals(2, (int) Swing.on(table::getRowCount));

        Swing.run(() -> table.selectAll());
        // Both remaining rows are selected. made[0] and made[2] get checked, and made[1] stays
        // unchecked because it was deleted first.
        Swing.run(() -> action(panel, ProcessAllAction.class).actionPerformed(null));
        assertTrue(made[0].isChecked() && made[2].isChecked());
        assertFalse(made[1].isChecked());
        assertEquals(2, table.getSelectedRowCount(), "the selection stays");

        // After the delete, row 1 holds made[2].
        select(table, 1);
        Swing.run(() -> action(panel, ViewAction.class).actionPerformed(null));
        assertNotNull(Swing.on(() -> shown(TournamentPanel.class)));
    }

    // the overview's summary shows total, paid and due after a buy-in
    @Test
    void summaryShowsMoneyAfterBuyIn() throws Exception {
        // This tournament is used directly and is never added to AppContext.
        Tournament tournament = made[0];
        Competitor ann = tournament.addPlayer(new Player("Ann", "Lee"));
        Competitor bob = tournament.addPlayer(new Player("Bob", "Ray"));
        TournamentPanel overview = Swing.on(() -> new TournamentPanel(tournament, false));

        // Answers the buy-in amount prompt with 25 for the handler run below.
        Swing.onShown(JOptionPane.class, pane -> {
            pane.setInputValue("25");
            pane.setValue(JOptionPane.OK_OPTION);
        });
        Vector<Competitor> both = new Vector<Competitor>();
        both.add(ann);
        both.add(bob);
        // Each of the two competitors buys in at 25, so 50 is paid.
        Swing.run(() -> new ActionHandler().handle(overview, both, null, null, ActionType.BuyIn, tournament));
        // charge(10, false) raises the total without adding a payment. The summary then reads
        // total 60, paid 50 and due 10.
        tournament.getModel().charge(10, false);
        Swing.run(overview::refresh);
        assertEquals("[60.0, 50.0, 10.0]", values(overview));

        // Another 5 makes the total 65 and the amount due 15, with the paid amount still 50. The
        // panel only shows this after refresh.
        tournament.getModel().charge(5, false);
        Swing.run(overview::refresh);
        assertEquals("[65.0, 50.0, 15.0]", values(overview), "it keeps following after a refresh");
    }

    static void select(TournamentTable table, int row) throws Exception {
        Swing.run(() -> table.setRowSelectionInterval(row, row));
    }

    /**
     * Finds the panel's action of the given class. An AssertionError naming the class fails the
     * test if no such action exists.
     */
    static Action action(TournamentListPanel panel, Class<?> type) {
        for (Action action : panel.actions)
            if (type.isInstance(action))
                return action;
        throw new AssertionError(type);
    }

    /**
     * Returns the component from the first showing window that contains one, or null when no
     * showing window does.
     */
    static <T extends java.awt.Component> T shown(Class<T> type) {
        for (Window window : Window.getWindows())
            if (window.isShowing() && Swing.find(window, type) != null)
                return Swing.find(window, type);
        return null;
    }

    /**
     * Reads each JFormattedTextField that is a direct child of the summary, in component order, as
     * a double. The result is a list string such as "[60.0, 50.0, 10.0]".
     */
    static String values(TournamentPanel overview) {
        Vector<Object> values = new Vector<Object>();
        SummaryPanel summary = Swing.find(overview, SummaryPanel.class);
        for (java.awt.Component child : summary.getComponents())
            if (child instanceof JFormattedTextField)
                values.add(((Number) ((JFormattedTextField) child).getValue()).doubleValue());
        return values.toString();
    }
}
