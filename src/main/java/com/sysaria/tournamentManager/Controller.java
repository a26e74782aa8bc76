package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.state.CommandHub;
import com.sysaria.tournamentManager.state.SyncController;
import com.sysaria.tournamentManager.ui4.MainFrame;
import com.sysaria.tournamentManager.ui4.ReportingEventQueue;

import java.io.IOException;

/** Runs the program's window over the loaded project. */
public class Controller {
    private static ReportingEventQueue eventQueue;

    private final MainFrame window;

    public Controller(MainFrame window) {
        this.window = window;
    }

    /**
     * Reports the window's uncaught exceptions from now on, shows the project in it, and starts
     * the server's or the client's end of the link between them.
     */
    public void initialize() {
        if (eventQueue == null)
            eventQueue = new ReportingEventQueue();
        MainFrame.refresh(window);
        if (window instanceof ClientGui)
            SyncController.start(window);
        if (window instanceof ServerGui) {
            try {
                CommandHub.start(window);
            } catch (IOException e) {
                MainFrame.handleException(e);
            }
        }
    }
}
