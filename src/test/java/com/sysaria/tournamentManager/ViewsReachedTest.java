/*
 * Drives the running application through its start window and menus, and checks which views open
 * and how they behave. Each test reaches a server or client window through the StartTest helpers,
 * puts a tournament straight into the shared AppContext, clicks a menu item and then looks up the
 * resulting component among all open windows. The shared state is the AppContext and InputContext
 * singletons. tearDown empties them after every test, so one test's tournaments and overlay host
 * do not carry into the next.
 */
package com.sysaria.tournamentManager;

import static com.sysaria.tournamentManager.StartTest.click;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.bracketview.BracketSplitPanel;
import com.sysaria.tournamentManager.bracketview.RunAction;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.ui.TournamentFrame;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;
import com.sysaria.tournamentManager.view.panel.RosterPanel;
import com.sysaria.tournamentManager.view.panel.SummaryPanel;
import com.sysaria.tournamentManager.view.table.MatchActions;
import com.sysaria.tournamentManager.view.table.MatchTable;

/** The views reached from the running server and client windows. */
class ViewsReachedTest {
    @TempDir
    File tmp;
    final StartTest start = new StartTest();

    @BeforeEach
    void setUp() {
        // tmp must be handed over before start.setUp() runs. JUnit injects TempDir only into this
        // test class's own fields, not into the StartTest object created here.
        start.tmp = tmp;
        start.setUp();
    }

    @AfterEach
    void tearDown() throws Exception {
        start.tearDown();
        // This runs on the event thread after the windows are closed. A fresh model drops every
        // tournament the test added, and a null host clears what the InputContext was attached to.
        SwingUtilities.invokeAndWait(() -> {
            AppContext.getInstance().setModel(new AppContext.Model());
            InputContext.getInstance().setHost(null);
        });
    }

    @Test
    void serverMenuOpensTheSelectedTournamentsBrackets() throws Exception {
        ServerGui server = startServer();
        Tournament tournament = selectNew(server);
        click(item(server.serverMenu, "Brackets"));
        BracketSplitPanel split = shown(BracketSplitPanel.class);
        // The brackets view holds the very tournament that selectNew selected. On the server its
        // run button is enabled; the client test expects the opposite.
        assertSame(tournament, split.getTournament());
        assertTrue(run(split).isEnabled());
    }

    @Test
    void shownTournamentHasTheMatchesOfItsEvent() throws Exception {
        ServerGui server = startServer();
        Tournament tournament = selectNew(server);
        // Every component of the menu bar is cast to JMenu, so a component there that is not a
        // menu would end the test with a ClassCastException.
        for (Component menu : server.getJMenuBar().getComponents())
            if ("Selection".equals(((JMenu) menu).getText()))
                click(item((JMenu) menu, "Show"));
        TournamentFrame frame = StartTest.window(TournamentFrame.class);
        MatchTable matches = StartTest.find(StartTest.find(frame, MatchActions.class), MatchTable.class);
        // The match table must show the tournament's first event, compared by identity.
        assertSame(tournament.getEvents().get(0), matches.getTournamentData());
    }

    @Test
    void dayBuyInIsAnnouncedOnTheDisplay() throws Exception {
        ServerGui server = startServer();
        Tournament tournament = selectNew(server);
        click(item(server.serverMenu, "Display"));
        Vector<Competitor> buyIns = new Vector<Competitor>(tournament.getCompetitors());
        // This is registered before the buy-in, so the option pane the buy-in raises is answered
        // with 20 and OK instead of waiting for a user.
        TournamentsPanelTest.fill(() -> { }, "20");
        SwingUtilities.invokeAndWait(() -> new ActionHandler().handle(server, buyIns, null, null, ActionType.BuyIn, tournament));

        Component overlay = InputContext.getInstance().getOverlay();
        assertTrue(overlay instanceof RosterPanel);
        assertTrue(overlay.isShowing());
        // The overlay must be a RosterPanel, showing in a window other than the server window and
        // stretched to the full size of its parent.
        assertNotSame(server, SwingUtilities.getWindowAncestor(overlay));
        assertEquals(overlay.getParent().getSize(), overlay.getSize());
    }

    @Test
    void bubbleSummaryIsSeenThenTheInTheMoneyTitle() throws Exception {
        ServerGui server = startServer();
        Tournament tournament = selectNew(server);
        Competitor cid = tournament.addPlayer(new Player("Cid", "Orr"));
        Vector<Competitor> all = new Vector<Competitor>(tournament.getCompetitors());
        TournamentsPanelTest.fill(() -> { }, "20");
        SwingUtilities.invokeAndWait(() -> new ActionHandler().handle(server, all, null, null, ActionType.BuyIn, tournament));
        // Cid is paid out before Display is opened and the second player after it, so only the
        // second payout happens while the display is showing.
        SwingUtilities.invokeAndWait(() -> TournamentOps.payOut(null, tournament, cid, true, true, true));
        click(item(server.serverMenu, "Display"));
        SwingUtilities.invokeAndWait(() -> TournamentOps.payOut(null, tournament, all.get(1), true, true, true));

        Component title = InputContext.getInstance().getOverlay();
        SummaryPanel summary = null;
        for (Window window : Window.getWindows())
            if (window.isShowing() && StartTest.find(window, SummaryPanel.class) != null)
                summary = StartTest.find(window, SummaryPanel.class);
        assertFalse(title.isShowing());
        // This polls up to 100 times at 100 ms, about ten seconds in all, for the title overlay to
        // come up after the summary.
        for (int i = 0; i < 100 && !title.isShowing(); i++)
            Thread.sleep(100);
        assertTrue(title.isShowing());
        assertFalse(summary.isShowing());
    }

    @Test
    void clientMenuShowsTheProjectsBracketsReadOnly() throws Exception {
        MainFrame frame = StartTest.open();
        click(frame.clientRadio);
        File folder = new File(tmp, "client");
        StartTest.choose(folder);
        click(frame.clientNewButton);
        Tournament tournament = new Tournament("Cup");
        tournament.addPlayer(new Player("Ann", "Lee"));
        AppContext.getInstance().addEntry(tournament);
        new ClientProject(folder).save();
        // The model is emptied only after the project is saved. The Cup found below can therefore
        // only have come from the saved client project.
        AppContext.getInstance().setModel(new AppContext.Model());

        click(frame.confirmCheck);
        click(frame.startButton);
        click(item(StartTest.window(ClientGui.class).clientMenu, "Brackets"));
        BracketSplitPanel split = shown(BracketSplitPanel.class);
        assertEquals("Cup", split.getTournament().getName());
        // The view is read-only here: the run button that the server enables is disabled.
        assertFalse(run(split).isEnabled());
    }

    // ---------------------------------------------------------------------------------------

    ServerGui startServer() throws Exception {
        // Starts a server on a new project in tmp/server with the clicks a user makes (choose the
        // folder, New, confirm, Start) and returns the server window that opens.
        MainFrame frame = StartTest.open();
        StartTest.choose(new File(tmp, "server"));
        click(frame.serverNewButton);
        click(frame.confirmCheck);
        click(frame.startButton);
        return StartTest.window(ServerGui.class);
    }

    /** A new tournament of two players, selected in the server window's one tournament table. */
    static Tournament selectNew(ServerGui server) throws Exception {
        Tournament tournament = new Tournament("Friday");
        tournament.addPlayer(new Player("Ann", "Lee"));
        tournament.addPlayer(new Player("Bob", "Ray"));
        // Both steps run on the event thread. The tournament is added to the model first and then
        // selected as a one-element vector.
        SwingUtilities.invokeAndWait(() -> AppContext.getInstance().addEntry(tournament));
        SwingUtilities.invokeAndWait(() -> server.tournamentsPanel.table.setSelected(new Vector<Tournament>(List.of(tournament))));
        return tournament;
    }

    static JMenuItem item(JMenu menu, String text) {
        // Only the menu's direct items are searched, not its submenus. A missing text fails with
        // an AssertionError that names it.
        for (Component item : menu.getMenuComponents())
            if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText()))
                return (JMenuItem) item;
        throw new AssertionError(text);
    }

    /** The component of that type in a window opened by the last click. */
    static <T extends Component> T shown(Class<T> type) {
        // Only showing JFrames are looked at, so dialogs are left out. The first window in
        // Window.getWindows order that holds the type wins.
        for (Window window : Window.getWindows())
            if (window instanceof JFrame && window.isShowing() && StartTest.find(window, type) != null)
                return StartTest.find(window, type);
        throw new AssertionError(type);
    }

    static AbstractButton run(Component view) {
        // The button is found by its Action, not by its text. If there is none, the test fails.
        for (AbstractButton button : TournamentsPanelTest.all(view, AbstractButton.class))
            if (button.getAction() instanceof RunAction)
                return button;
        throw new AssertionError();
    }
}
