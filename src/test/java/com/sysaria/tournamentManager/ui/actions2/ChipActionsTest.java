/*
 * Checks on the event thread that ChipActionA reloads the server window's tournament table from
 * the shared AppContext model and keeps its selected row, and that ChipActionB then clears the
 * selection.
 */
package com.sysaria.tournamentManager.ui.actions2;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sysaria.tournamentManager.ui3.TournamentTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.ServerGui;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** The chip-window actions are the main window's refresh and release. */
class ChipActionsTest {

	@AfterEach
	void close() throws Exception {
		disposeAll();
		// Puts a fresh model back so that the tournaments added here do not reach the next test.
		edt(() -> AppContext.getInstance().setModel(new AppContext.Model()));
	}

	@Test
	void refreshTakesTheRowsAnewAndReleaseLetsTheSelectionGo() throws Exception {
		// The whole test is one event-thread task, so nothing the window posts to the event queue
		// can run before these asserts.
		edt(() -> {
			AppContext.getInstance().setModel(new AppContext.Model());
			AppContext.getInstance().addEntry(new Tournament("Spring"));
			ServerGui server = new ServerGui();
			server.showWindow();
			TournamentTable table = find(server, TournamentTable.class);
			table.setRowSelectionInterval(0, 0);
			AppContext.getInstance().addEntry(new Tournament("Summer"));
			assertEquals(1, table.getRowCount(), "the window's own refresh waits its turn");
			// Both actions are built with null as the second argument and run with a null event.
			new ChipActionA(server, null).actionPerformed(null);
			assertEquals(2, table.getRowCount());
			assertEquals(1, table.getSelectedRowCount(), "the selected row stays selected");
			new ChipActionB(server, null).actionPerformed(null);
			assertEquals(0, table.getSelectedRowCount());
		});
	}
}
