package com.sysaria.tournamentManager.servers;

import javax.swing.JPanel;

/** The start window's panel of tournament servers. */
public class ServersPanel extends JPanel {
    public static final long serialVersionUID = 1L;
}
