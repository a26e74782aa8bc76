package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.state.PlayerListView;
import com.sysaria.tournamentManager.ui4.MainFrame;

import javax.swing.JScrollPane;

/** The client's window over the loaded project: the players the server's link brings. */
public class ClientGui extends MainFrame {
    public static final long serialVersionUID = 1L;

    public ClientGui() {
        getContentPane().add(new JScrollPane(new PlayerListView()));
        Resources.setController(new Controller(this));
    }
}
