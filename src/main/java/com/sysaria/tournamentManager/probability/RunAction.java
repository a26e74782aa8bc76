/*
 * Swing action that opens a new probability frame each time it fires. One shared instance is
 * created lazily.
 */
package com.sysaria.tournamentManager.probability;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class RunAction extends AbstractAction {
    public static final long serialVersionUID=1L;

    private static  RunAction   instance=null;

    RunAction() {
        super(actionName);
    }
    /**
     * Synchronized so that concurrent first calls cannot create two instances; later calls return
     * the cached one.
     */
    protected static synchronized RunAction getInstance() {
        if (instance == null) {
            instance = new RunAction();
        }
        return instance;
    }

    public void actionPerformed(ActionEvent e) {
        ProbabilityFrame.show();
    }
    private static final String actionName ="".intern();
}
