package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.ui4.MainFrame;

import javax.swing.JMenu;

/** The server's window over the loaded project. Its menu takes the server's actions. */
public class ServerGui extends MainFrame {
    public static final long serialVersionUID = 1L;

    final JMenu serverMenu = new JMenu();

    public ServerGui() {
        getJMenuBar().add(serverMenu);
        Resources.setController(new Controller(this));
    }
}
