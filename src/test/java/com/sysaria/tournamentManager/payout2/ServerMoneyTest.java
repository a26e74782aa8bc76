/*
 * Drives the server window with one tournament holding one player and checks which money panel it
 * shows. Selecting only the tournament shows its ledger, tied both ways to the tournament's
 * account; selecting a player as well replaces the ledger with that player's payout panel. Each
 * test starts a fresh server project in a temporary folder. Selections and spinner changes are
 * made on the event thread with invokeAndWait, so the assertions see the finished update.
 */
package com.sysaria.tournamentManager.payout2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.RunMode;
import com.sysaria.tournamentManager.ServerGui;
import com.sysaria.tournamentManager.ServerProject;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui3.TournamentTable;

/** The money panels in the server window: a tournament's ledger and a player's payouts. */
class ServerMoneyTest {
	@TempDir
	File tmp;

	ServerGui server;
	/**
	 * JUnit makes a new instance for each test, so each test gets its own tournament and
	 * competitor, created before setUp adds the tournament to the context.
	 */
	Tournament tournament = new Tournament("Friday");
	Competitor competitor = tournament.addPlayer(new Player("Ann", "Lee"));

	/** Starts the server as the start window does (its link on a free port) with one tournament. */
	@BeforeEach
	void setUp() throws Exception {
		// Binding port 0 lets the system pick a free port. The socket is closed at once so the
		// server can take the port, and the property is set before the server is built.
		try (ServerSocket free = new ServerSocket(0)) {
			System.setProperty("tournamentManager.port", String.valueOf(free.getLocalPort()));
		}
		ServerProject project = new ServerProject(new File(tmp, "server"));
		project.create();
		SwingUtilities.invokeAndWait(() -> {
			Resources.setProject(project);
			project.load();
			Resources.setMode(RunMode.Server);
			server = new ServerGui();
			Resources.getController().initialize();
			server.showWindow();
			AppContext.getInstance().addEntry(tournament);
		});
	}

	@AfterEach
	void tearDown() throws Exception {
		// Disposing every window and resetting the project and the shared model keeps one test's
		// server from carrying into the next.
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
			Resources.setProject(null);
			AppContext.getInstance().setModel(new AppContext.Model());
		});
		System.clearProperty("tournamentManager.port");
	}

	@Test
	void selectedTournamentShowsItsLedger() throws Exception {
		tournament.getAccount().setTotal(1500);
		select(tournament);
		FinancePanel ledger = find(server, FinancePanel.class).get(0);
		assertEquals(1500, ((Number) ledger.totalField.getValue()).doubleValue());
		// The spinner's next value from 1500 is 1501, and the account follows the edit.
		SwingUtilities.invokeAndWait(() -> ledger.totalSpinner.setValue(ledger.totalSpinner.getNextValue()));
		assertEquals(1501, tournament.getAccount().getTotal().doubleValue());
	}

	@Test
	void selectedPlayerShowsTheirPayoutsInsteadOfTheLedger() throws Exception {
		competitor.purchase(ActionType.BuyIn, 100, 10);
		select(tournament);
		// The tournament is selected first so that its players are listed and the player can be
		// found.
		select(competitor);
		assertEquals(0, find(server, FinancePanel.class).size());
		PayoutPanel payouts = find(server, PayoutPanel.class).get(0);
		assertSame(competitor, payouts.model);
		// Buy-in 100 plus fee 10 gives 110 in the first field, as in the panel's own test.
		assertEquals(110, values(payouts)[0]);
	}

	/** Selects the tournament in the server window's one tournament table. */
	void select(Tournament item) throws Exception {
		SwingUtilities.invokeAndWait(() -> find(server, TournamentTable.class).get(0).setSelected(new Vector<Tournament>(List.of(item))));
	}

	/** Selects the player in the server window's list of the selected tournament's players. */
	void select(Competitor item) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Matching is by identity, and a player found in more than one list is selected in
			// each.
			for (JList<?> list : find(server, JList.class))
				for (int i = 0; i < list.getModel().getSize(); i++)
					if (list.getModel().getElementAt(i) == item)
						list.setSelectedIndex(i);
		});
	}

	static double[] values(PayoutPanel panel) {
		return PayoutPanelTest.values(PayoutPanelTest.fields(panel, new ArrayList<>()));
	}

	/**
	 * Unlike the field helper, this includes the starting component itself and keeps searching
	 * inside matches, collecting in pre-order.
	 */
	static <T extends Component> Vector<T> find(Component component, Class<T> type) {
		Vector<T> found = new Vector<T>();
		if (type.isInstance(component))
			found.add(type.cast(component));
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents())
				found.addAll(find(child, type));
		return found;
	}
}
