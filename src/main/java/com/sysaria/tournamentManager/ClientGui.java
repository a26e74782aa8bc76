/*
 * Builds the client's main window: it adds a Client menu, puts the player list view on the west
 * side, adds the display screen, and hands itself to a new Controller stored in Resources. The
 * Brackets action builds one fresh tab per tournament each time it is chosen, from a copy of the
 * entries, and opens them through ServerGui.open.
 */
package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.bracketview.BracketSplitPanel;
import com.sysaria.tournamentManager.display.DisplayScreen;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.state.PlayerListView;
import com.sysaria.tournamentManager.ui4.MainFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/** The client's window over the loaded project: the players the server's link brings, and the display screen. */
public class ClientGui extends MainFrame {
    public static final long serialVersionUID = 1L;

    final JMenu clientMenu = new JMenu("Client");

    public ClientGui() {
        getJMenuBar().add(clientMenu);
        // The brackets of the project's tournaments, read only.
        clientMenu.add(new AbstractAction("Brackets") {
            public static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                JTabbedPane tabs = new JTabbedPane();
                for (Tournament tournament : AppContext.getInstance().getEntries(0, true))
                    tabs.addTab(tournament.getName(), new BracketSplitPanel(tournament, true));
                ServerGui.open("", tabs);
            }
        });
        getContentPane().add(new JScrollPane(new PlayerListView()), BorderLayout.WEST);
        getContentPane().add(new DisplayScreen());
        // Once initialize is called on this controller, this window being a ClientGui makes it
        // start the client's end of the link.
        Resources.setController(new Controller(this));
    }
}
