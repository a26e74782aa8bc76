package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.ui4.MainFrame;
import com.sysaria.tournamentManager.ui4.ReportingEventQueue;

/** Runs the program's window over the loaded project. */
public class Controller {
    private static ReportingEventQueue eventQueue;

    private final MainFrame window;

    public Controller(MainFrame window) {
        this.window = window;
    }

    /** Reports the window's uncaught exceptions from now on, and shows the project in it. */
    public void initialize() {
        if (eventQueue == null)
            eventQueue = new ReportingEventQueue();
        MainFrame.refresh(window);
    }
}
