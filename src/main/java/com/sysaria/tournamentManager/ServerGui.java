package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.blinds.BlindsAction;
import com.sysaria.tournamentManager.core.prize.PrizesAction;
import com.sysaria.tournamentManager.l.actions2.PanelView;
import com.sysaria.tournamentManager.schedule.ScheduleAction;
import com.sysaria.tournamentManager.pairing.highlow.HighLowApp;
import com.sysaria.tournamentManager.pairing.highonly.HighOnlyApp;
import com.sysaria.tournamentManager.probability.ProbabilityFrame;
import com.sysaria.tournamentManager.ranking.RankingFrame;
import com.sysaria.tournamentManager.ui.TournamentWindow;
import com.sysaria.tournamentManager.ui3.TournamentListPanel;

import java.awt.BorderLayout;

import javax.swing.JMenu;

/**
 * The server's window over the loaded project: the tournaments and their players. Its menu takes
 * the server's actions.
 */
public class ServerGui extends TournamentWindow {
    public static final long serialVersionUID = 1L;

    final JMenu serverMenu = new JMenu();

    final TournamentsPanel tournamentsPanel = new TournamentsPanel();

    public ServerGui() {
        getJMenuBar().add(serverMenu);
        serverMenu.add(new ScheduleAction());
        serverMenu.add(new BlindsAction());
        serverMenu.add(new PrizesAction());
        serverMenu.add(PanelView.getAction());
        serverMenu.add(RankingFrame.getAction());
        serverMenu.add(ProbabilityFrame.getAction());
        serverMenu.add(HighOnlyApp.getAction());
        serverMenu.add(HighLowApp.getAction());
        getContentPane().add(tournamentsPanel);
        getContentPane().add(new TournamentListPanel(), BorderLayout.EAST);
        Resources.setController(new Controller(this));
    }
}
