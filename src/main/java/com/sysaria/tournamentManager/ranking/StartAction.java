/*
 * Swing action that opens a new ranking frame each time it fires. One shared instance is created
 * lazily.
 */
package com.sysaria.tournamentManager.ranking;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class StartAction extends AbstractAction {
    public static final long serialVersionUID=1L;

    private static StartAction instance = null;

    StartAction() {
        super(actionName);
    }
    /**
     * Synchronized lazy creation, so every caller gets the same cached instance.
     */
    protected static synchronized StartAction getInstance() {
        if (instance == null) {
            instance = new StartAction();
        }
        return instance;
    }

    /**
     * Each firing builds and opens a new frame; earlier frames stay open.
     */
    public void actionPerformed(ActionEvent e) {
        RankingFrame.show();
    }
    private static final String actionName ="".intern();
}
