/*
 * Drives Ann's PayoutOps panel in the server window. Its teams table lists Bob's three fixtures,
 * its matches table the tournament's two matches, and its results table what has been chosen. Each
 * test selects rows and calls the static PayoutOps operations on the event thread. Refusals and
 * file choosers are answered in advance through Swing.onShown, and names reads the chosen items in
 * order. The tournament's team and match limits, and each fixture's own settings, decide what add
 * accepts.
 */
package com.sysaria.tournamentManager.ui.selection;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.Match;
import com.sysaria.tournamentManager.model.match.Fixture;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui3.Swing;

/** Choosing the teams and matches of a competitor's round, within the tournament's limits. */
class PayoutOpsTest {
    /**
     * JUnit provides a fresh temporary directory for each test, used for the exported CSV file.
     */
    @TempDir
    File tmp;
    final Tournament tournament = new Tournament("Cup");
    final Competitor ann = tournament.addPlayer(new Player("Ann", "Lee"));
    final Competitor bob = tournament.addPlayer(new Player("Bob", "Ray"));
    /**
     * Kept so that tests can close a fixture or set its limit after the panel is built.
     */
    final Vector<Fixture> teams = new Vector<Fixture>();

    @AfterEach
    void tearDown() throws Exception {
        Swing.stopServer();
    }

    /** Ann's panel beside her in the server window: the teams Bob is entered for, the matches offered. */
    PayoutOps panel() throws Exception {
        for (String name : new String[] { "Reds", "Blues", "Greens" }) {
            teams.add(new Fixture(name));
            bob.addFixture(teams.lastElement(), name, null);
        }
        for (String name : new String[] { "M1", "M2" })
            tournament.addMatch(new Match(null, name, null));
        // Panel is built only after the fixtures and matches exist, so that its tables list them.
        return Swing.besidePlayer(tournament, ann, PayoutOps.class);
    }

    // choose teams and matches for a round past the limit and see it refused
    @Test
    void choicePastTheLimitIsRefused() throws Exception {
        // Teams are limited to 2 and matches to 1, so the selections below of three teams and two
        // matches each go over by one.
        tournament.setTeamLimit(true, 2);
        tournament.setMatchLimit(true, 1);
        PayoutOps panel = panel();

        // Registered before the add, because the error pane would block the event thread.
        AtomicReference<Integer> message = refusal();
        Swing.run(() -> {
            PayoutOps.teamsTable(panel).setRowSelectionInterval(0, 2);
            PayoutOps.add(panel);
        });
        assertEquals(JOptionPane.ERROR_MESSAGE, message.get());
        // The add was refused, yet the first two teams, as many as the limit allows, remain
        // chosen.
        assertEquals("[Reds, Blues]", names(panel));

        message = refusal();
        Swing.run(() -> {
            PayoutOps.matchesTable(panel).setRowSelectionInterval(0, 1);
            PayoutOps.add(panel);
        });
        assertEquals(JOptionPane.ERROR_MESSAGE, message.get());
        // In the same way, one match fits under its limit of 1, so M1 is kept after the refusal.
        assertEquals("[Reds, Blues, M1]", names(panel));
    }

    // a team closed to choice, or chosen as often as it may be, is refused too
    @Test
    void teamClosedOrUsedUpIsRefused() throws Exception {
        PayoutOps panel = panel();
        // Reds is closed to choice. Blues has a limit of 1, which Ann's own fixture already uses
        // up.
        teams.get(0).setSelectable(false);
        teams.get(1).setLimit(1);
        ann.addFixture(teams.get(1), "", null);
        AtomicReference<Integer> message = refusal();
        Swing.run(() -> {
            PayoutOps.teamsTable(panel).setRowSelectionInterval(0, 0);
            PayoutOps.add(panel);
        });
        assertEquals(JOptionPane.ERROR_MESSAGE, message.get());
        message = refusal();
        Swing.run(() -> {
            PayoutOps.teamsTable(panel).setRowSelectionInterval(1, 2);
            PayoutOps.add(panel);
        });
        assertEquals(JOptionPane.ERROR_MESSAGE, message.get());
        // Unlike the limit case, nothing is kept: Greens, which is free, was not added along with
        // the refused Blues.
        assertEquals("[]", names(panel));
    }

    // a selection in one of the three tables clears the other two
    @Test
    void selectionsExcludeEachOther() throws Exception {
        PayoutOps panel = panel();
        Swing.run(() -> {
            PayoutOps.teamsTable(panel).setRowSelectionInterval(0, 1);
            PayoutOps.add(panel);
            PayoutOps.teamsTable(panel).setRowSelectionInterval(2, 2);
            // Selecting a row in the results table clears the teams table's selection, as the
            // assert that follows checks.
            PayoutOps.resultsTable(panel).setRowSelectionInterval(1, 1);
        });
        assertEquals(0, PayoutOps.teamsTable(panel).getSelectedRowCount());
        Swing.run(() -> PayoutOps.matchesTable(panel).setRowSelectionInterval(0, 0));
        assertEquals(0, PayoutOps.resultsTable(panel).getSelectedRowCount());

        Swing.run(() -> {
            PayoutOps.resultsTable(panel).setRowSelectionInterval(1, 1);
            // Moves row 1, Blues, above Reds. The selection follows Blues to row 0, so the delete
            // that follows removes Blues.
            PayoutOps.moveUp(panel);
        });
        assertEquals("[Blues, Reds]", names(panel));
        Swing.run(() -> PayoutOps.delete(panel));
        assertEquals("[Reds]", names(panel));
    }

    // the chosen names written to a CSV file, and chosen again from it
    @Test
    void choiceExportedAndImportedBack() throws Exception {
        PayoutOps panel = panel();
        File file = new File(tmp, "choice.csv");
        Swing.run(() -> {
            // Chooses Blues and Greens (rows 1 and 2) and then M2, giving three chosen items to
            // export.
            PayoutOps.teamsTable(panel).setRowSelectionInterval(1, 2);
            PayoutOps.add(panel);
            PayoutOps.matchesTable(panel).setRowSelectionInterval(1, 1);
            PayoutOps.add(panel);
        });
        // Each pick answers a single chooser, so it is registered again before the import.
        pick(file);
        Swing.run(() -> PayoutOps.exportData(panel));
        Swing.run(() -> {
            PayoutOps.resultsTable(panel).setRowSelectionInterval(0, 2);
            PayoutOps.delete(panel);
        });
        assertEquals("[]", names(panel));
        pick(file);
        Swing.run(() -> PayoutOps.importData(panel));
        // The import restores the names in the order they were exported.
        assertEquals("[Blues, Greens, M2]", names(panel));
    }

    static void pick(File file) {
        Swing.onShown(JFileChooser.class, chooser -> {
            chooser.setSelectedFile(file);
            // Approving closes the chooser with the file set just above as its selection.
            chooser.approveSelection();
        });
    }

    static AtomicReference<Integer> refusal() {
        AtomicReference<Integer> type = new AtomicReference<Integer>();
        // With no predicate, this answers the first option pane shown, whatever its kind.
        Swing.onShown(JOptionPane.class, pane -> {
            type.set(pane.getMessageType());
            pane.setValue(JOptionPane.OK_OPTION);
        });
        return type;
    }

    static String names(PayoutOps panel) {
        Vector<String> names = new Vector<String>();
        for (com.sysaria.tournamentManager.core.model.Selectable item : panel.getChosen())
            names.add(item.getName());
        return names.toString();
    }
}
