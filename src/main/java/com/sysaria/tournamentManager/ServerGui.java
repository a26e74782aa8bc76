/*
 * Builds the server's main window on top of TournamentWindow. It adds a Tournament menu to the
 * inherited menu bar, puts the tournaments panel in the content pane, and hands the window to a
 * new Controller through Resources. Most menu entries are actions supplied by other classes. The
 * Brackets and Display entries build their content here and show it through the static open
 * helper, which returns the frame so the caller can keep adding to it.
 */
package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.blinds.BlindsAction;
import com.sysaria.tournamentManager.bracketview.BracketSplitPanel;
import com.sysaria.tournamentManager.core.prize.PrizesAction;
import com.sysaria.tournamentManager.l.actions2.PanelView;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule.ScheduleAction;
import com.sysaria.tournamentManager.schedule2.PairingAction;
import com.sysaria.tournamentManager.pairing.highlow.HighLowApp;
import com.sysaria.tournamentManager.pairing.highonly.HighOnlyApp;
import com.sysaria.tournamentManager.probability.ProbabilityFrame;
import com.sysaria.tournamentManager.ranking.RankingFrame;
import com.sysaria.tournamentManager.actions2.SettingsPanel;
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.ui.TournamentWindow;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;

/**
 * The server's window over the loaded project: the tournaments and their players. Its menu takes
 * the server's actions.
 */
public class ServerGui extends TournamentWindow {
    public static final long serialVersionUID = 1L;

    final JMenu serverMenu = new JMenu("Tournament");

    /**
     * Field initializers run after TournamentWindow's constructor has finished, so the panel
     * receives the inherited table in whatever state that constructor left it.
     */
    final TournamentsPanel tournamentsPanel = new TournamentsPanel(table);

    public ServerGui() {
        // The menu goes on the bar the superclass created, and its items appear in the order of
        // the add calls below.
        getJMenuBar().add(serverMenu);
        serverMenu.add(new ScheduleAction());
        serverMenu.add(new BlindsAction());
        serverMenu.add(new PrizesAction());
        // One PairingAction class covers all four kinds of round; each instance differs only in
        // its label and mode constant.
        serverMenu.add(new PairingAction("Swiss round", PairingAction.SWISS));
        serverMenu.add(new PairingAction("Random round", PairingAction.RANDOM));
        serverMenu.add(new PairingAction("Top against bottom", PairingAction.TOP_BOTTOM));
        serverMenu.add(new PairingAction("Round robin", PairingAction.ROUND_ROBIN));
        serverMenu.add(PanelView.getAction());
        serverMenu.add(new AbstractAction("Brackets") {
            public static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                Tournament tournament = AppContext.getInstance().getTournament();
                // When no tournament is current, Brackets does nothing.
                if (tournament != null)
                    open(tournament.getName(), new BracketSplitPanel(tournament, false));
            }
        });
        // The display screen: the day actions' buy-ins and eliminations are announced on it.
        serverMenu.add(new AbstractAction("Display") {
            public static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                // A panel with no layout manager reports its current size as its preferred size,
                // which starts at zero, so the explicit 800x600 is what pack sizes the window to.
                JPanel screen = new JPanel(null);
                screen.setPreferredSize(new Dimension(800, 600));
                InputContext.getInstance().setHost(screen);
                JFrame frame = open("", screen);
                // SettingsPanel needs the frame itself, so it can only be added once open has
                // created the frame. The second pack then grows the window to fit the panel along
                // its south edge.
                frame.getContentPane().add(new SettingsPanel(frame), BorderLayout.SOUTH);
                frame.pack();
            }
        });
        serverMenu.add(RankingFrame.getAction());
        serverMenu.add(ProbabilityFrame.getAction());
        serverMenu.add(HighOnlyApp.getAction());
        serverMenu.add(HighLowApp.getAction());
        getContentPane().add(tournamentsPanel);
        // The controller is created last, when the menu and the panel are already in place.
        Resources.setController(new Controller(this));
    }

    /** Shows the content in a window of its own. */
    static JFrame open(String title, Component content) {
        JFrame frame = new JFrame(title);
        // Closing one of these windows disposes only that window and leaves the server window
        // open.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.getContentPane().add(content);
        frame.pack();
        frame.setVisible(true);
        return frame;
    }
}
