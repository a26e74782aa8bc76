/*
 * Builds a tournament with four active competitors, each in its roster, then drives two views by
 * clicking the button whose Action is of a given class: the roster tab of the Open dialog and the
 * PlayerView beside Ann in the server window. Any dialog an action opens is answered ahead of time
 * by handlers that answer and answerEditor register through Swing.onShown. Each handler can
 * register the next one only once its own pane is answered, so nested dialogs get their answers in
 * the order they appear. After each test, stopServer closes the windows and resets the shared
 * application state.
 */
package com.sysaria.tournamentManager.ui.actions3;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.dialogs.TournamentDialogs;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.pairing.ManualPairing;
import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui3.Swing;

/**
 * The roster of a tournament (the Open dialog's tab), and one competitor's part of it (beside the
 * player in the server window): pairing by hand, manual pairings.
 */
class ParticipantViewsTest {
    final Tournament tournament = new Tournament("Cup");
    /**
     * The competitors in the order they were added: Ann, Bob, Cy, Dee.
     */
    final Vector<Competitor> players = new Vector<Competitor>();
    /**
     * Filled by answerEditor with the items of the last pairing editor shown.
     */
    final Vector<Object> offered = new Vector<Object>();

    /**
     * JUnit makes a new instance for each test, so every test starts with its own four-player
     * tournament.
     */
    ParticipantViewsTest() {
        for (String name : new String[] { "Ann", "Bob", "Cy", "Dee" }) {
            Competitor competitor = tournament.addPlayer(new Player(name, "Lee"));
            competitor.setStatus(EntryStatus.ACTIVE, false);
            players.add(competitor);
            tournament.getRoster().addParticipant(new Participant(competitor, null, null));
        }
    }

    @AfterEach
    void tearDown() throws Exception {
        Swing.stopServer();
    }

    /** The roster tab of the tournament's Open dialog. */
    TournamentView roster() throws Exception {
        // Opens a new Open dialog on each call; the second test uses this to see the roster again
        // after its change.
        return Swing.on(() -> Swing.find(TournamentDialogs.open(null, tournament), TournamentView.class));
    }

    // import (pair) and reorder the chosen participants, check the pairing, take the partners away
    @Test
    void participantsPairedByHand() throws Exception {
        TournamentView view = roster();
        Vector<Participant> roster = tournament.getRoster().getParticipants();
        // Selects Ann and Bob, so importing pairs them with each other, as the two partner asserts
        // show.
        select(view, 0, 1);
        click(view, ImportAction.class);
        assertSame(players.get(1), roster.get(0).getPartner());
        assertSame(players.get(0), roster.get(1).getPartner());
        assertEquals(2, view.getSelectedItems().size());

        // Registered before the click, because the check's message pane would otherwise block the
        // event thread; the predicate accepts any option pane.
        AtomicReference<Integer> message = answer(pane -> true, pane -> { });
        click(view, CheckStateAction.class);
        assertEquals(JOptionPane.ERROR_MESSAGE, message.get(), "two byes: not ready");

        select(view, 2, 3);
        // The selected Cy and Dee move ahead of the others, which puts Cy in row 0 and pushes the
        // Ann and Bob pair down to row 2.
        click(view, ReorderAction.class);
        assertEquals("Cy Lee", view.table.getValueAt(0, 0));
        assertEquals("Ann Lee", view.table.getValueAt(2, 0));
        assertEquals("Bob Lee", view.table.getValueAt(2, 1));

        click(view, ConfirmAction.class);
        for (Participant participant : roster)
            assertTrue(participant.isBye());
    }

    // a new manual pairing for a competitor, its pairing edited, removed with it; the roster tab shows the same
    @Test
    void manualPairingsMadeEditedAndRemoved() throws Exception {
        PlayerView ann = Swing.besidePlayer(tournament, players.get(0), PlayerView.class);
        // The outer handler skips the combo-box editor, OKs the plain pane that comes first, and
        // only then waits for the editor, where it chooses Bob.
        answer(pane -> !(pane.getMessage() instanceof JComboBox), pane -> answerEditor("Bob Lee", () -> { }));
        click(ann, ResetPlayerAction.class);
        // The new participant is appended at the end of the roster.
        Participant made = tournament.getRoster().getParticipants().lastElement();
        assertSame(made, ((ManualPairing) tournament.getPairings().getAll().get(0)).getParticipant());
        assertEquals("Bob Lee", ann.table.getValueAt(1, 1), "shown at once");

        select(ann, 1, 1);
        // Only the editor is answered here, as the assert that follows shows that Dee is chosen
        // with no plain pane before it.
        answerEditor("Dee Lee", () -> { });
        click(ann, SinglePlayerAction.class);
        assertSame(players.get(3), made.getPartner());
        assertEquals(1, tournament.getPairings().getAll().size(), "the pairing found, none made");
        TournamentView view = roster();
        // Row 4 comes right after the four original participants in rows 0 to 3.
        assertEquals("Ann Lee", view.table.getValueAt(4, 0));
        assertEquals("Dee Lee", view.table.getValueAt(4, 1));

        // Answers the removal's confirmation pane.
        answer(pane -> true, pane -> { });
        click(ann, RemovePlayerAction.class);
        assertFalse(tournament.getRoster().getParticipants().contains(made));
        assertEquals(0, tournament.getPairings().getAll().size());
        // Once the manual pairing is gone, Ann's table drops back to a single row.
        assertEquals(1, ann.table.getRowCount());
    }

    // the roster's new pairing has no competitor yet: it is picked first, then a partner other than it
    @Test
    void rosterPairingPicksCompetitorAndPartner() throws Exception {
        TournamentView view = roster();
        // This is a chain of three answers: the plain pane, then the first editor choosing Bob as
        // the competitor, then the second choosing Cy as the partner. Offered therefore ends up
        // holding the partner list.
        answer(pane -> !(pane.getMessage() instanceof JComboBox),
                pane -> answerEditor("Bob Lee", () -> answerEditor("Cy Lee", () -> { })));
        click(view, ResetAction.class);
        assertEquals("[Ann Lee, Cy Lee, Dee Lee]", offered.toString(), "the competitor is no partner of its own");
        assertEquals("Bob Lee", view.table.getValueAt(4, 0));
        assertEquals("Cy Lee", view.table.getValueAt(4, 1));

        select(view, 4, 4);
        answer(pane -> true, pane -> { });
        click(view, RemoveSelectedAction.class);
        assertEquals(4, view.table.getRowCount(), "the table follows the roster");
    }

    /**
     * Runs the selection on the event thread; first and last are table rows and both are included.
     */
    static void select(ParticipantPanel view, int first, int last) throws Exception {
        Swing.run(() -> view.table.setRowSelectionInterval(first, last));
    }

    static void click(ParticipantPanel view, Class<?> action) throws Exception {
        // Searches the view depth-first and clicks the first matching button, then stops. If no
        // button matches, the test fails with the class in the message.
        for (JButton button : buttons(view))
            if (action.isInstance(button.getAction())) {
                Swing.run(button::doClick);
                return;
            }
        throw new AssertionError(action);
    }

    /** OKs the next option pane that passes the test, then runs next; gives its message type. */
    static AtomicReference<Integer> answer(java.util.function.Predicate<JOptionPane> test, java.util.function.Consumer<JOptionPane> next) {
        // Stays null if no matching pane is ever shown, so an assert on it then fails.
        AtomicReference<Integer> type = new AtomicReference<Integer>();
        Swing.onShown(JOptionPane.class, test, pane -> {
            type.set(pane.getMessageType());
            // Setting a value on the pane closes the dialog it was shown in. The next handler is
            // called only after that.
            pane.setValue(JOptionPane.OK_OPTION);
            next.accept(pane);
        });
        return type;
    }

    /** Chooses the name in the next pairing editor and OKs it, then runs next; keeps the names offered. */
    void answerEditor(String name, Runnable next) {
        Swing.onShown(JOptionPane.class, pane -> pane.getMessage() instanceof JComboBox, pane -> {
            JComboBox<?> box = (JComboBox<?>) pane.getMessage();
            // Cleared first, so that it holds only the items of this editor and none from an
            // earlier one.
            offered.clear();
            for (int i = 0; i < box.getItemCount(); i++)
                offered.add(box.getItemAt(i));
            box.setSelectedItem(name);
            pane.setValue(JOptionPane.OK_OPTION);
            next.run();
        });
    }

    /**
     * Collects the component itself and then every descendant, in depth-first order.
     */
    static Vector<JButton> buttons(java.awt.Component component) {
        Vector<JButton> found = new Vector<JButton>();
        if (component instanceof JButton)
            found.add((JButton) component);
        if (component instanceof java.awt.Container)
            for (java.awt.Component child : ((java.awt.Container) component).getComponents())
                found.addAll(buttons(child));
        return found;
    }
}
