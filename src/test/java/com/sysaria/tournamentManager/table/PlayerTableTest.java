/*
 * Builds a player table model over a tournament and a separate player list. It checks that players
 * in that list are left out of the rows, that a city edit goes to the player, and that a negative
 * ID is refused with an error dialog. It also checks that the rows follow changes to the list.
 */
package com.sysaria.tournamentManager.table;

import static com.sysaria.tournamentManager.l.actions.Dialogs.answer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.l.actions.Dialogs;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.lists.PlayerList;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** The 31-column player table: edits go to the player, a refused value is reported. */
class PlayerTableTest {

	@Test
	void editsReachThePlayerAndABadNumberIsRefusedWithADialog() throws Exception {
		Tournament t = new Tournament("Cup");
		Player ann = new Player("Ann", "Lee");
		Player bob = new Player("Bob", "Ray");
		t.addPlayer(ann);
		t.addPlayer(bob);
		PlayerList left = new PlayerList();
		left.addPlayer(bob);
		PlayerTableModel model = new PlayerTableModel(null, t, left, null, true);
		assertEquals(31, model.getColumnCount());
		// Two tournament players minus Bob, who is in the list, leave one row: Ann.
		assertEquals(1, model.getRowCount());
		int city = model.getColumnIndex(PlayerField.PD_City);
		model.setValueAt("Oslo", 0, city);
		assertEquals("Oslo", ann.getCity());
		assertEquals("Oslo", model.getValueAt(0, city));
		int id = model.getColumnIndex(PlayerField.PD_ID);
		// The dialogs raised during the edit are recorded in refused.seen.
		Dialogs refused = answer(() -> model.setValueAt(Integer.valueOf(-1), 0, id));
		assertEquals(JOptionPane.ERROR_MESSAGE, refused.seen.get(0).getMessageType());
		assertNull(ann.getId());
		JTable table = new JTable(model);
		table.removeColumn(table.getColumnModel().getColumn(0));
		bob.setCity("Rome"); // bob is no row: the table keeps its columns
		// The view still has 30 of the model's 31 columns, whereas a structure change would have
		// rebuilt all 31.
		assertEquals(30, table.getColumnCount());
		left.removePlayer(bob);
		model.setPlayerList(left);
		// With Bob gone from the list, resetting the list and the tournament brings him back as
		// the second row after Ann.
		model.setTournament(t);
		assertEquals(new Vector<Player>(java.util.Arrays.asList(ann, bob)), new Vector<Player>(
				java.util.Arrays.asList(model.getRow(0), model.getRow(1))));
	}
}
