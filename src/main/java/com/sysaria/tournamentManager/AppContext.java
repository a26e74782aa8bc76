package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.ui4.IconLoader;

import javax.swing.ImageIcon;

/** The application's context: its images and, later, its tournament data. */
public class AppContext {
    private static final AppContext instance = new AppContext();

    public static AppContext getInstance() {
        return instance;
    }

    /** The image of that name; a blank one for a name that isn't there. */
    public ImageIcon getImageResource(String name) {
        return IconLoader.getIcon(name);
    }
}
