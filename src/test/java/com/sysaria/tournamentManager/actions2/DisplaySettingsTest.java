/*
 * Checks the settings panel of the display window that the server menu's Display item opens. setUp
 * starts a server on a new project through WindowTestSupport and makes a one-player tournament the
 * current tournament in the shared AppContext. Each test opens the panel, drives its controls on
 * the event thread through Swing.run, and reads back either the InputContext overlay or the
 * tournaments' settings. tearDown stops the windows, clears the current tournament and host, and
 * sets InputContext's selected flag back to true.
 */
package com.sysaria.tournamentManager.actions2;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.io.File;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.RunMode;
import com.sysaria.tournamentManager.ServerGui;
import com.sysaria.tournamentManager.ServerProject;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.BlindSettings;
import com.sysaria.tournamentManager.ui.BuyInType;
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.ui.WindowTestSupport;
import com.sysaria.tournamentManager.ui3.Swing;
import com.sysaria.tournamentManager.view.panel.PurchaseActions;
import com.sysaria.tournamentManager.view.panel.TournamentEvent;

/** The settings of the display window that the server menu opens. */
class DisplaySettingsTest {
    @TempDir
    File tmp;

    ServerGui server;
    /**
     * These are built per test instance, so each test gets its own Friday tournament with Ann as
     * its only player.
     */
    Tournament tournament = new Tournament("Friday");
    Competitor ann = tournament.addPlayer(new Player("Ann", "Lee"));

    @BeforeEach
    void setUp() throws Exception {
        server = WindowTestSupport.startNew(new ServerProject(new File(tmp, "server")), RunMode.Server);
        Swing.run(() -> {
            AppContext.getInstance().addEntry(tournament);
            AppContext.getInstance().setTournament(tournament);
        });
    }

    @AfterEach
    void tearDown() throws Exception {
        WindowTestSupport.stop();
        Swing.run(() -> {
            AppContext.getInstance().setTournament(null);
            InputContext.getInstance().setHost(null);
            // The InputContext outlives each test, so its selected flag goes back to true whatever
            // the test left.
            InputContext.getInstance().setSelected(true);
        });
    }

    /** Opens Display from the server menu; its settings panel. */
    SettingsPanel opened() throws Exception {
        // Every item called Display in every menu of the bar is clicked. Every menu bar component
        // must be a JMenu for the cast to hold.
        Swing.run(() -> {
            for (Component menu : server.getJMenuBar().getComponents())
                for (Component item : ((JMenu) menu).getMenuComponents())
                    if (item instanceof JMenuItem && "Display".equals(((JMenuItem) item).getText()))
                        ((JMenuItem) item).doClick();
        });
        // The last showing window that holds a SettingsPanel wins; null comes back if none is
        // showing.
        SettingsPanel settings = null;
        for (Window window : Window.getWindows())
            if (window.isShowing() && Swing.find(window, SettingsPanel.class) != null)
                settings = Swing.find(window, SettingsPanel.class);
        return settings;
    }

    @Test
    void announcementsSwitchedOffThenResetOnThePrimaryScreen() throws Exception {
        SettingsPanel panel = opened();
        Window display = SwingUtilities.getWindowAncestor(panel);

        // An announced buy-in puts an overlay on the display.
        Swing.run(() -> PurchaseActions.announceBuyIn(tournament, ann));
        Component shown = InputContext.getInstance().getOverlay();
        assertTrue(shown.isShowing());

        // Switching selection off takes down the overlay already on screen and keeps later
        // announcements from showing.
        Swing.run(() -> panel.selection.doClick());
        assertFalse(shown.isShowing(), "the announcement on the screen is taken off");
        Swing.run(() -> PurchaseActions.announceBuyIn(tournament, ann));
        assertFalse(InputContext.getInstance().getOverlay().isShowing());

        // The display is moved first so that Reset has something to undo. Reset must turn
        // selection back on and move the window to the top-left corner of the default screen.
        Swing.run(() -> {
            display.setLocation(40, 30);
            WindowTestSupport.button(panel, "Reset").doClick();
        });
        assertTrue(panel.selection.isSelected());
        Point primary = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .getDefaultConfiguration().getBounds().getLocation();
        assertEquals(primary, display.getLocation());
        Swing.run(() -> PurchaseActions.announceBuyIn(tournament, ann));
        assertTrue(InputContext.getInstance().getOverlay().isShowing());
    }

    // Job: the panel shows and sets the current tournament's announcement settings
    @Test
    void settingsFollowTheCurrentTournament() throws Exception {
        SettingsPanel panel = opened();
        Swing.run(() -> {
            panel.buyInType.setSelectedItem(BuyInType.PLAYER);
            panel.blindSettings.setSelectedItem(BlindSettings.PLAYER);
        });
        // Changing the combo boxes writes straight into the current tournament, so its blind
        // settings become PLAYER.
        assertEquals(BlindSettings.PLAYER, tournament.getBlindSettings());

        Tournament autumn = new Tournament("Autumn Cup");
        // This is the new tournament's initial buy-in purchase state, read before it becomes
        // current.
        boolean announced = autumn.getPurchase(TournamentEvent.BuyInPurchase).isEnabled();
        Swing.run(() -> {
            AppContext.getInstance().addEntry(autumn);
            AppContext.getInstance().setTournament(autumn);
        });
        // After the switch the combo boxes show Autumn's values, NONE and DEFAULT, not the ones
        // just set for Friday.
        assertEquals(BuyInType.NONE, panel.buyInType.getSelectedItem());
        assertEquals(BlindSettings.DEFAULT, panel.blindSettings.getSelectedItem());
        // Toggling the first purchase box flips only that purchase's enabled state. Autumn's
        // buy-in type and blind settings stay as they were.
        Swing.run(() -> panel.purchases[0].doClick());
        assertEquals(!announced, autumn.getPurchase(TournamentEvent.BuyInPurchase).isEnabled());
        assertEquals(BuyInType.NONE, autumn.getBuyInType());
        assertEquals(BlindSettings.DEFAULT, autumn.getBlindSettings());

        // Back on Friday the panel shows PLAYER again. Its first purchase box matches the default
        // recorded from Autumn, since Friday's purchase was never toggled.
        Swing.run(() -> AppContext.getInstance().setTournament(tournament));
        assertEquals(BuyInType.PLAYER, panel.buyInType.getSelectedItem());
        assertEquals(announced, panel.purchases[0].isSelected());
    }
}
