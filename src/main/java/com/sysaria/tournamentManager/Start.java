package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.license.ExitHandler;
import com.sysaria.tournamentManager.license.LicenseManager;

import java.awt.Window;

/** Starts the tournament manager: the licence check first, then the start window. */
public class Start {

    public static void main(String[] args) {
        start(new ExitHandler() {
            public void onExit() {
                for (Window window : Window.getWindows())
                    window.dispose();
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
