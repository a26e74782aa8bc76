/*
 * Exercises the actions of a tournament day through the panels and menus that offer them: buy-in,
 * add-on, rebuy, undo, check-in, seating, payouts, status changes, filters, export, sound and
 * elimination announcements. Each action runs through answer, which feeds the prompts it opens
 * with the given replies in order and returns the panes it saw. Every test gets fresh tournament
 * fields with Ann and Bob added before it, so money totals start at zero. The class-wide timeout
 * fails a test after 60 seconds, so a prompt left unanswered cannot hang the run.
 */
package com.sysaria.tournamentManager.l.actions;

import static com.sysaria.tournamentManager.l.actions.Dialogs.answer;
import static com.sysaria.tournamentManager.l.actions.Dialogs.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.Date;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.b.b.display.Field;
import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;
import com.sysaria.tournamentManager.bracket.model.Table;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.competitor.Round;
import com.sysaria.tournamentManager.model.entries.EventEntry;
import com.sysaria.tournamentManager.model.entries.GameEntry;
import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.entries.RoundEntry;
import com.sysaria.tournamentManager.model.entries.TableEntry;
import com.sysaria.tournamentManager.model.game.SwissGame;
import com.sysaria.tournamentManager.model.match.Fixture;
import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.model.stage.Stage;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.ui.WindowTestSupport;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;
import com.sysaria.tournamentManager.view.panel.TournamentEvent;

/** The actions of a tournament day, each through the panel or menu that offers it. */
@Timeout(60)
class DayActionsTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets its own tournament.
	 */
	final Tournament t = new Tournament("Cup");

	/**
	 * The player entry that the panels and seat helpers built in the tests work on.
	 */
	final PlayerEntry pe = new PlayerEntry(t);

	Competitor ann;

	Competitor bob;

	/**
	 * Boxed so it can be passed as the reply to a confirmation prompt.
	 */
	static final Integer OK = Integer.valueOf(JOptionPane.OK_OPTION);

	@BeforeEach
	void players() {
		ann = t.addPlayer(new Player("Ann", "Lee"));
		bob = t.addPlayer(new Player("Bob", "Ray"));
	}

	/**
	 * Builds a Vector so the expected list compares equal to the competitor lists the model
	 * returns.
	 */
	static Vector<Competitor> of(Competitor... competitors) {
		return new Vector<Competitor>(java.util.Arrays.asList(competitors));
	}

	void buyIn(Competitor... competitors) throws Exception {
		// Buys in through the action handler rather than a panel, answering the amount prompt with
		// 100.
		answer(() -> new ActionHandler().handle(null, of(competitors), null, null, ActionType.BuyIn, t), "100");
	}

	@Test
	void playerPanelBuysInAddsOnRebuysChecksOutAndInAndUndoes() throws Exception {
		PlayerActionPanel p = edt(() -> new PlayerActionPanel(pe, true));
		answer(() -> p.table.selectAll());
		answer(p::doBuyIn, "100");
		assertEquals(EntryStatus.ACTIVE, ann.getStatus());
		assertEquals(EntryStatus.ACTIVE, bob.getStatus());
		assertEquals(of(ann, bob), t.getCompetitorList().getCompetitors());
		assertEquals(of(ann, bob), t.getPool().getCompetitors());
		answer(p::doAddOn, "20");
		answer(() -> p.setSelection(of(ann)));
		answer(p::doRebuy, "50");
		// Ann: 100 buy-in + 20 add-on + 50 rebuy = 170; Bob: 100 + 20 = 120; the pool holds 170 +
		// 120 = 290.
		assertEquals(170.0, ann.getSection1Total());
		assertEquals(120.0, bob.getSection1Total());
		assertEquals(290.0, t.getModel().getTotal().doubleValue());
		// A non-numeric amount brings up a second pane that echoes the text entered.
		assertEquals("abc", answer(p::doRebuy, "abc").seen.get(1).getMessage());

		answer(() -> p.setSelection(of(bob)));
		// The first undo leaves Bob active; the second returns him to listed with nothing paid, so
		// the pool drops by his 120 to 170.
		answer(() -> new UndoAction(p, null).actionPerformed(null));
		assertEquals(EntryStatus.ACTIVE, bob.getStatus());
		answer(() -> new UndoAction(p, null).actionPerformed(null));
		assertEquals(EntryStatus.LISTED, bob.getStatus());
		assertEquals(0.0, bob.getSection1Total());
		assertEquals(170.0, t.getModel().getTotal().doubleValue());
		assertEquals(of(ann), t.getCompetitorList().getCompetitors());

		answer(() -> p.setSelection(of(ann)));
		// Closing the prompt instead of confirming leaves the list unchanged; only OK removes.
		answer(() -> new RefreshAction(p, null).actionPerformed(null), Integer.valueOf(JOptionPane.CLOSED_OPTION));
		assertEquals(of(ann), t.getCompetitorList().getCompetitors(), "closing the prompt removes none");
		answer(() -> new RefreshAction(p, null).actionPerformed(null), OK);
		assertTrue(t.getCompetitorList().getCompetitors().isEmpty());
		// Three rounds and matches are added so the check-in below has history to clear.
		for (int i = 0; i < 3; i++) {
			ann.addFixture(new Fixture(String.valueOf(i)), "", new Date());
			ann.addMatch(new com.sysaria.tournamentManager.model.match.Match(String.valueOf(i)), "", new Date());
		}
		answer(() -> p.setSelection(of(ann)));
		answer(() -> new CheckInAction(p, null).actionPerformed(null), OK);
		assertEquals(EntryStatus.LISTED, ann.getStatus());
		assertTrue(ann.getRounds().isEmpty() && ann.getMatches().isEmpty());
		answer(() -> p.setSelection(of(ann)));
		// Refreshing a competitor who is already listed shows an error pane first.
		assertEquals(JOptionPane.ERROR_MESSAGE,
				answer(() -> new RefreshAction(p, null).actionPerformed(null)).seen.get(0).getMessageType());
	}

	@Test
	void tableEventRoundAndGamePanelsBuyInAndCheckIn() throws Exception {
		ActionPanel[] panels = edt(() -> new ActionPanel[] {
				new TableActionPanel(new TableEntry(t, new Table(1, 9)), true),
				new EventActionPanel(new EventEntry(t, "Main"), true),
				new RoundActionPanel(new RoundEntry(t, new Round("1", new Date())), true),
				new GameActionPanel(new GameEntry(t, new SwissGame("1", new Date())), true) });
		for (ActionPanel panel : panels) {
			answer(() -> panel.setSelection(of(ann)));
			answer(panel::doBuyIn, "10");
		}
		// Each of the four panels buys Ann in for 10, so 4 × 10 = 40.
		assertEquals(40.0, ann.getSection1Total());
		assertEquals(EntryStatus.ACTIVE, ann.getStatus());
		answer(() -> panels[0].setSelection(of(ann)));
		answer(panels[0]::doCheckIn, OK);
		assertEquals(EntryStatus.LISTED, ann.getStatus());
	}

	@Test
	void tournamentPanelBuysInAndDeletesAfterOk() throws Exception {
		TournamentPanel p = edt(() -> new TournamentPanel(t, true));
		answer(() -> p.setSelection(of(ann, bob)));
		answer(p::doBuyIn, "5");
		assertEquals(10.0, t.getModel().getTotal().doubleValue());
		answer(() -> p.setSelection(of(bob)));
		// Cancel keeps Bob; only OK deletes him from the competitors and the pool.
		answer(p::doCheckIn, Integer.valueOf(JOptionPane.CANCEL_OPTION));
		assertEquals(of(ann, bob), t.getCompetitors());
		answer(() -> p.setSelection(of(bob)));
		answer(p::doCheckIn, OK);
		assertEquals(of(ann), t.getCompetitors());
		assertEquals(of(ann), t.getPool().getCompetitors());
	}

	@Test
	void seatMenuBuysInTransfersPaysOutAndUnlocks() throws Exception {
		// Two paid places, 300 for first and 200 for second.
		t.getPayouts().getAmounts().add(300.0);
		t.getPayouts().getAmounts().add(200.0);
		TournamentOps.insert(null, t, null, 2, true);
		Stage first = t.getTables().get(0);
		SeatHelper seat = edt(() -> new SeatHelper(ann, pe));
		answer(() -> new BuyInEntryAction(seat, null).actionPerformed(null), "100");
		buyIn(bob);
		TournamentOps.applyAll(null, t, first, true, true, true);
		assertSame(first, t.getTables().get(0));
		assertTrue(first.getFilters().contains(ann.getSeat()));
		// The seat buy-in moves Ann to the second table.
		answer(() -> new SeatBuyInAction(seat, null).actionPerformed(null));
		assertTrue(t.getTables().get(1).getFilters().contains(ann.getSeat()));
		answer(() -> new SeatPayoutAction(seat, null).actionPerformed(null));
		assertEquals(EntryStatus.ELIMINATED, ann.getStatus());
		// With two players, Ann goes out second and takes the second amount, 200, and loses her
		// seat.
		assertEquals(2, ann.getPlace());
		assertEquals(200.0, ann.getSection3Item());
		assertNull(ann.getSeat());
		t.setChecked(true);
		answer(() -> new SeatUnlockAction(seat, null).actionPerformed(null));
		assertFalse(t.isChecked());
	}

	@Test
	void tableRowMenuBuysInAddsOnTakesOffTheSeatAndRebuys() throws Exception {
		TournamentOps.insert(null, t, null, 1, true);
		TableModel row = edt(() -> new TableModel(bob, new TableEntry(t, new Table(1, 10))));
		answer(() -> new TableBuyInAction(row, null).actionPerformed(null), "10");
		answer(() -> new AddOnPlayerAction(row, null).actionPerformed(null), "5");
		// 10 buy-in + 5 add-on = 15.
		assertEquals(15.0, bob.getSection1Total());
		TournamentOps.applyAll(null, t, t.getTables().get(0), true, true, true);
		// Taking Bob off his seat puts him back in the pool.
		answer(() -> new RemoveAction(row, null).actionPerformed(null));
		assertNull(bob.getSeat());
		assertEquals(of(bob), t.getPool().getCompetitors());
		TournamentOps.payOut(null, t, bob, true, true, true);
		// After a payout, a rebuy makes Bob active and lists him again.
		answer(() -> new TableRebuyAction(row, null).actionPerformed(null), "10");
		assertEquals(EntryStatus.ACTIVE, bob.getStatus());
		assertEquals(of(bob), t.getCompetitorList().getCompetitors());
	}

	@Test
	void seatRebuysAnEliminatedCompetitorAndShowsItsDetails() throws Exception {
		buyIn(ann);
		TournamentOps.payOut(null, t, ann, true, true, true);
		SeatHelper seat = edt(() -> new SeatHelper(ann, pe));
		answer(() -> new RebuyAction(seat, null).actionPerformed(null), "40");
		assertEquals(EntryStatus.ACTIVE, ann.getStatus());
		// 100 from the buy-in + 40 rebuy = 140.
		assertEquals(140.0, ann.getSection1Total());
		Dialogs shown = answer(() -> new ShowDetailAction(seat, null).actionPerformed(null));
		// The detail pane lists the name, the status, a blank line, then 140.0 and 0.0.
		assertEquals(ann.getName() + "\n" + EntryStatus.ACTIVE + "\n\n140.0\n0.0", shown.seen.get(0).getMessage());
	}

	@Test
	void panelWideActionsFilterResetCountEditAndExport() throws Exception {
		PlayerActionPanel p = edt(() -> new PlayerActionPanel(pe, true));
		answer(() -> {
			p.filter.setText("ann");
			p.filter.postActionEvent();
		});
		// The filter text "ann" leaves one row; reset shows both again.
		assertEquals("1", p.count.getText());
		answer(() -> new ResetAction(p, null).actionPerformed(null));
		assertEquals("2", p.count.getText());
		t.addPlayer(new Player("Cid", "Orr"));
		// The change listener recounts after Cid is added outside the panel.
		answer(() -> new TableChangeListener(p, null).stateChanged(null));
		assertEquals("3", p.count.getText());
		String stats = (String) answer(() -> new ShowStatsAction(p, null).actionPerformed(null)).seen.get(0)
				.getMessage();
		// None of the three has bought in, so all three are counted as listed.
		assertTrue(stats.contains(EntryStatus.LISTED + ": 3"), stats);
		answer(() -> p.setSelection(of(ann)));
		Dialogs edit = answer(() -> new EditAction(p, null).actionPerformed(null));
		// The edit pane's message is a scroll pane over the player table.
		JTable players = (JTable) ((JScrollPane) edit.seen.get(0).getMessage()).getViewport().getView();
		assertEquals("Lee", players.getValueAt(0, 18));
		File csv = Files.createTempFile("day", ".csv").toFile();
		// The export's file prompt is answered with the temp file.
		answer(() -> new ExportAction(p, null).actionPerformed(null), csv);
		assertTrue(Files.readAllLines(csv.toPath()).get(0).contains("Ann Lee"));
	}

	@Test
	void soundPlaysEachRosterCompetitorsClip() throws Exception {
		CountDownLatch played = new CountDownLatch(1);
		// A URL handler with its own connection counts the latch down when the clip's stream is
		// opened, so the test learns the clip was loaded without any sound device or network.
		ann.getPlayer().setAudioClip(new URL(null, "clip:ann", new URLStreamHandler() {
			protected URLConnection openConnection(URL u) {
				return new URLConnection(u) {
					public void connect() {
					}

					public InputStream getInputStream() {
						played.countDown();
						return new ByteArrayInputStream(new byte[0]);
					}
				};
			}
		}));
		t.getRoster().addParticipant(new Participant(ann, null, new Date()));
		PlayerActionPanel p = edt(() -> new PlayerActionPanel(pe, true));
		answer(() -> new PrintSeatsAction(p, null).actionPerformed(null));
		// Waits up to 10 seconds, as the clip may be fetched on another thread.
		assertTrue(played.await(10, TimeUnit.SECONDS));
	}

	@Test
	void resultListPaysThePlacesAsReported() throws Exception {
		t.getPayouts().getAmounts().add(300.0);
		t.getPayouts().getAmounts().add(200.0);
		buyIn(ann, bob);
		TournamentOps.payOut(null, t, bob, true, true, true);
		ListModel results = edt(() -> new ListModel(t));
		assertEquals(2, ListModel.getRows(results).size());
		// Bob's winnings are zeroed so that the seat action below must pay him again.
		bob.setWinnings(0);
		answer(() -> results.list.setSelectedIndex(1));
		answer(() -> new TableSeatAction(results, null).actionPerformed(null));
		// Bob, out first of two, is paid the second amount, 200; the report then pays Ann 300 as
		// first.
		assertEquals(200.0, bob.getSection3Item());
		answer(() -> new TableReportAction(results, null).actionPerformed(null));
		assertEquals(300.0, ann.getSection3Item());
		assertEquals(1, ann.getPlace());
	}

	@Test
	void seatStatusDialogsEliminateAndActivateAgain() throws Exception {
		buyIn(ann, bob);
		SeatHelper seat = edt(() -> new SeatHelper(ann, pe));
		// Each status change answers the status prompt and then two confirmations.
		answer(() -> new SeatRebuyAction(seat, null).actionPerformed(null), EntryStatus.ELIMINATED, OK, OK);
		assertEquals(EntryStatus.ELIMINATED, ann.getStatus());
		// Eliminated, Ann leaves the competitor list and gets place 2.
		assertEquals(of(bob), t.getCompetitorList().getCompetitors());
		assertEquals(2, ann.getPlace());
		answer(() -> new SeatRebuyAction(seat, null).actionPerformed(null), EntryStatus.ACTIVE, OK, OK);
		assertEquals(EntryStatus.ACTIVE, ann.getStatus());
		// Made active again, Ann rejoins at the end of the list, after Bob.
		assertEquals(of(bob, ann), t.getCompetitorList().getCompetitors());
		answer(() -> new SeatRebuyAction(seat, null).actionPerformed(null), EntryStatus.LISTED, OK, OK);
		assertEquals(EntryStatus.LISTED, ann.getStatus());
		// an eliminated competitor is listed again
		SeatHelper bobs = edt(() -> new SeatHelper(bob, pe));
		answer(() -> new SeatRebuyAction(bobs, null).actionPerformed(null), EntryStatus.ELIMINATED, OK, OK);
		answer(() -> new SeatRebuyAction(bobs, null).actionPerformed(null), EntryStatus.LISTED, OK, OK);
		assertEquals(EntryStatus.LISTED, bob.getStatus());
	}

	@Test
	void eliminationsAnnouncedCountOnlyThePlayersWhoBoughtIn() throws Exception {
		// Dan never buys in, so only three players are counted.
		Competitor cid = t.addPlayer(new Player("Cid", "Orr"));
		t.addPlayer(new Player("Dan", "Fox"));
		buyIn(ann, bob, cid);
		AppContext.getInstance().setTournament(t);
		TournamentOps.payOut(null, t, cid, true, true, true);
		// The first payout raises the first-elimination event.
		assertEquals(TournamentEvent.Elimination_First, InputContext.getInstance().getEvent());
		TournamentOps.payOut(null, t, bob, true, true, true);
		Field left = WindowTestSupport.find(InputContext.getInstance().getOverlay(), Field.class);
		// After two of the three who bought in are out, the overlay shows 1 left; Dan is not
		// counted.
		assertEquals("1", ((StaticMultilineTextLabel) left.getStyle()).getText());
		// Clears the current tournament so later tests do not see this one.
		AppContext.getInstance().setTournament(null);
	}
}
