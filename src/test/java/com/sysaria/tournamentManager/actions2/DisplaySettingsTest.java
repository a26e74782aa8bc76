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
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.ui.WindowTestSupport;
import com.sysaria.tournamentManager.ui3.Swing;
import com.sysaria.tournamentManager.view.panel.PurchaseActions;

/** The settings of the display window that the server menu opens. */
class DisplaySettingsTest {
    @TempDir
    File tmp;

    ServerGui server;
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
            InputContext.getInstance().setSelected(true);
        });
    }

    @Test
    void announcementsSwitchedOffThenResetOnThePrimaryScreen() throws Exception {
        Swing.run(() -> {
            for (Component menu : server.getJMenuBar().getComponents())
                for (Component item : ((JMenu) menu).getMenuComponents())
                    if (item instanceof JMenuItem && "Display".equals(((JMenuItem) item).getText()))
                        ((JMenuItem) item).doClick();
        });
        SettingsPanel settings = null;
        for (Window window : Window.getWindows())
            if (window.isShowing() && Swing.find(window, SettingsPanel.class) != null)
                settings = Swing.find(window, SettingsPanel.class);
        SettingsPanel panel = settings;
        Window display = SwingUtilities.getWindowAncestor(panel);

        Swing.run(() -> PurchaseActions.announceBuyIn(tournament, ann));
        Component shown = InputContext.getInstance().getOverlay();
        assertTrue(shown.isShowing());

        Swing.run(() -> panel.selection.doClick());
        assertFalse(shown.isShowing(), "the announcement on the screen is taken off");
        Swing.run(() -> PurchaseActions.announceBuyIn(tournament, ann));
        assertFalse(InputContext.getInstance().getOverlay().isShowing());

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
}
