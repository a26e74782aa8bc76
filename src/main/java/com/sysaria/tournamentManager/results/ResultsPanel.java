package com.sysaria.tournamentManager.results;

import javax.swing.JPanel;

/** The start window's panel of results. */
public class ResultsPanel extends JPanel {
    public static final long serialVersionUID = 1L;
}
