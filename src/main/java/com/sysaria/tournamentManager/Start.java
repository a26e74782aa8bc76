package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.license.ExitHandler;
import com.sysaria.tournamentManager.license.LicenseManager;

import java.awt.Window;

import javax.swing.SwingUtilities;

/** Starts the tournament manager: the licence check first, then the start window. */
public class Start {

    public static void main(String[] args) {
        start(new ExitHandler() {
            public void onExit() {
                // on the event thread: a dispose from here waits on an event that is dropped
                // when Swing disposes the licence dialogs' hidden owner frame itself
                try {
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window window : Window.getWindows())
                            window.dispose();
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    static void start(ExitHandler exitHandler) {
        LicenseManager.setTitle("Tournament manager");
        LicenseManager.setExitHandler(exitHandler);
        LicenseManager.setValues(null);
        LicenseManager.initWithDirectory(Resources.storageDir);
        new MainFrame();
    }
}
