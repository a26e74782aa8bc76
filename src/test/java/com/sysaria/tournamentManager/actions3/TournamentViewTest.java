/*
 * Checks the Make current, Clear selection, Reload and Select current buttons of the
 * TournamentView in a new TournamentWindow over a model of two tournaments. The whole test runs as
 * one task on the event thread through edt. close disposes every window and empties the shared
 * AppContext.
 */
package com.sysaria.tournamentManager.actions3;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.TournamentWindow;
import com.sysaria.tournamentManager.ui3.TournamentTable;

/** The buttons of the main window's tournament list. */
class TournamentViewTest {

	@AfterEach
	void close() throws Exception {
		disposeAll();
		edt(() -> {
			AppContext.getInstance().setModel(new AppContext.Model());
			AppContext.getInstance().setTournament(null);
		});
	}

	@Test
	void makeCurrentClearReloadAndSelectCurrent() throws Exception {
		edt(() -> {
			AppContext.getInstance().setModel(new AppContext.Model());
			Tournament spring = new Tournament("Spring");
			Tournament summer = new Tournament("Summer");
			AppContext.getInstance().addEntry(spring);
			AppContext.getInstance().addEntry(summer);
			TournamentView view = find(new TournamentWindow(), TournamentView.class);
			TournamentTable table = view.tournament;

			table.setRowSelectionInterval(1, 1);
			button(view, "Make current").doClick();
			assertSame(summer, AppContext.getInstance().getTournament());
			// With both rows selected, Make current changes nothing, so Summer stays current.
			table.selectAll();
			button(view, "Make current").doClick();
			assertSame(summer, AppContext.getInstance().getTournament(), "two selected make none current");

			button(view, "Clear selection").doClick();
			assertEquals(0, table.getSelectedRowCount());

			table.setRowSelectionInterval(0, 1);
			// The body is still running on the event thread, so the table keeps two rows until
			// Reload is clicked. Reload then adds the third row and keeps rows 0 and 1 selected.
			AppContext.getInstance().addEntry(new Tournament("Autumn"));
			assertEquals(2, table.getRowCount(), "the window's own refresh waits its turn");
			button(view, "Reload").doClick();
			assertEquals(3, table.getRowCount());
			assertArrayEquals(new int[] { 0, 1 }, table.getSelectedRows(), "the selected rows stay selected");

			// Summer, made current from row 1, is the only row selected.
			button(view, "Select current").doClick();
			assertArrayEquals(new int[] { 1 }, table.getSelectedRows());
		});
	}
}
