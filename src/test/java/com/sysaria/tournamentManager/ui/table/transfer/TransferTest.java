/*
 * Checks the tournament's Draw, with its entry list, groups and rounds, through the tables that
 * show it. The panels are built on the event thread, and their contents are read with column. A
 * drag is imitated without a mouse: TransferHelper builds the Transferable from the entry table,
 * and drop hands it straight to the target's DropTarget. Pairing positions are checked both in the
 * DrawPanel preview and directly through PairingCalculator.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.util.Vector;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.table.SortableTableModel;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.model.tournament.Group;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.draw.Draw;
import com.sysaria.tournamentManager.model.tournament.draw.PairingCalculator;
import com.sysaria.tournamentManager.model.tournament.draw.PairingOption;
import com.sysaria.tournamentManager.ui3.Swing;

/** The draw of a tournament: its tables, the drag of entries between them, its pairing and byes. */
class TransferTest {
    final Tournament tournament = new Tournament("Cup");

    /**
     * Players are added as Cy, Ann, Dee, Bob, so entry order differs from name order. Position 3
     * is Bob, and the first three are Cy, Ann and Dee.
     */
    TransferTest() {
        for (String name : new String[] { "Cy", "Ann", "Dee", "Bob" })
            tournament.addPlayer(new Player(name, "Lee"));
    }

    @AfterEach
    void tearDown() throws Exception {
        Swing.disposeAll();
    }

    // drag two entries from one draw table to another
    @Test
    void twoEntriesDraggedIntoAGroup() throws Exception {
        Draw draw = tournament.getDraw();
        TransferPanel panel = Swing.on(() -> new TransferPanel(draw));
        EntryTable entries = Swing.find(panel, EntryTable.class);
        // The group table is taken from the second child of the GroupPanel's parent, and the drop
        // is checked against the draw's group at index 1.
        GroupTable group = Swing.find(Swing.find(panel, GroupPanel.class).getParent().getComponent(1), GroupTable.class);
        Swing.run(() -> entries.setRowSelectionInterval(1, 2));
        // Read before the drop, because the move changes the entry table's rows and selection.
        Vector<MatchSlot> dragged = entries.getSelectedEntries();

        Transferable carried = TransferHelper.createTransferable(entries, draw.getEntries());
        Swing.run(() -> drop(group.getDropTarget(), carried));

        assertEquals(dragged, draw.getGroups().get(1).getEntries());
        // After moving two of the four entries, two rows remain in the entry table and two are in
        // the group.
        assertEquals(2, entries.getRowCount());
        assertEquals(2, group.getRowCount());
        assertEquals(dragged, group.getSelectedEntries());
        assertFalse(draw.getEntries().getEntries().contains(dragged.get(0)));
    }

    // the entry, group, round and standings tables sort by a column, and the selection follows the entries
    @Test
    void tablesSortAndKeepTheirEntries() throws Exception {
        Draw draw = tournament.getDraw();
        EntryTable entries = Swing.on(() -> new EntryTable(draw.getFormat(), draw.getEntries()));
        Swing.run(() -> ((SortableTableModel) entries.getModel()).setSortColumn(1, 1));
        assertEquals("[Ann Lee, Bob Lee, Cy Lee, Dee Lee]", column(entries, 1));
        Swing.run(() -> entries.setRowSelectionInterval(0, 0));
        assertEquals("Ann Lee", entries.getSelectedEntries().get(0).getPlayerName());
        // The entry at index 3 of the draw's list is Bob, who sits in row 1 after the sort by
        // name.
        Swing.run(() -> entries.selectEntries(new Vector<MatchSlot>(draw.getEntries().getEntries().subList(3, 4))));
        assertEquals("Bob Lee", entries.getValueAt(entries.getSelectedRow(), 1));

        Group group = new Group("A", tournament);
        for (int i = 0; i < 3; i++)
            group.getRoster().addParticipant(new Participant(tournament.getCompetitors().get(i), null, null));
        // Marks the third group member, Dee, as eliminated.
        tournament.getCompetitors().get(2).setEliminated(true);
        StandingsTable standings = Swing.on(() -> new StandingsTable(group));
        assertEquals(7, standings.getColumnCount());
        // The direction argument -1 puts the two true values ahead of the single false one in
        // column 3.
        Swing.run(() -> ((SortableTableModel) standings.getModel()).setSortColumn(3, -1));
        assertEquals("[true, true, false]", column(standings, 3));
    }

    // the byes fill up the bracket, and the preview pairs its positions by the option chosen
    @Test
    void drawControlsAndPairingPreview() throws Exception {
        Draw draw = tournament.getDraw();
        DrawPanel panel = Swing.on(() -> new DrawPanel(draw));
        // With 4 entries and 2 byes, the preview has 6 positions. The default option lists their
        // partners as 6 down to 1.
        Swing.run(() -> panel.getByeModel().setValue(2));
        assertEquals(2, draw.getByeCount());
        JTable preview = Swing.find(panel, JTable.class);
        assertEquals(6, preview.getRowCount());
        assertEquals("[6, 5, 4, 3, 2, 1]", column(preview, 1));

        Swing.run(() -> draw.setOption(PairingOption.Slide));
        Swing.run(panel::refresh);
        // Slide shifts each position by half of six: position 1 pairs with 4, and position 4 with
        // 1.
        assertEquals("[4, 5, 6, 1, 2, 3]", column(preview, 1));
        assertEquals(2, PairingCalculator.pairedPosition(1, 5, 1, PairingOption.Adjacent));
        assertEquals(5, PairingCalculator.pairedPosition(5, 5, 1, PairingOption.Adjacent), "the odd one out has a bye");
        // Among five positions, 3 is the middle one and Fold pairs it with itself.
        assertEquals(3, PairingCalculator.pairedPosition(3, 5, 1, PairingOption.Fold));

        tournament.addPlayer(new Player("Eve", "Lee"));
        Swing.run(panel::refresh);
        assertEquals(5, draw.getEntries().getEntries().size());
        // Eve, added after the panel was built, shows only after refresh: 5 entries plus 2 byes
        // give 7 rows.
        assertEquals(7, preview.getRowCount());
    }

    // a round pairs its entries by the draw's option, and shows a bye as no opponent
    @Test
    void roundShowsOpponents() throws Exception {
        Draw draw = tournament.getDraw();
        Vector<MatchSlot> three = new Vector<MatchSlot>(draw.getEntries().getEntries().subList(0, 3));
        // Moves Cy, Ann and Dee into the first round.
        draw.move(three, draw.getEntries(), draw.getRounds().get(0));
        RoundTable round = Swing.on(() -> new RoundTable(draw.getRounds().get(0)));
        // Cy and Dee are each other's opponent, while Ann, with a bye, shows an empty cell.
        assertEquals("[Dee Lee, , Cy Lee]", column(round, 2));
    }

    static void drop(DropTarget target, Transferable carried) {
        // The event is built by hand, with copy as both the drop action and the source actions, at
        // a point inside the table.
        target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(1, 1), DnDConstants.ACTION_COPY,
                DnDConstants.ACTION_COPY) {
            public static final long serialVersionUID = 1L;

            @Override
            public Transferable getTransferable() {
                return carried;
            }
        });
    }

    /**
     * Reads the column row by row in view order, so a sort shows in the resulting string.
     */
    static String column(JTable table, int column) {
        Vector<Object> values = new Vector<Object>();
        for (int row = 0; row < table.getRowCount(); row++)
            values.add(table.getValueAt(row, column));
        return values.toString();
    }
}
