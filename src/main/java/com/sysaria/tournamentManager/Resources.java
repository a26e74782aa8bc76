package com.sysaria.tournamentManager;

import com.sysaria.swing.ui.Palette;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.NumberFormat;
import java.util.Date;

/**
 * The application singleton: the project, the run mode and its controller, the folder the file
 * choosers open in, and the storage folder of this machine (the system property
 * {@code tournamentManager.storage}, else a folder in the user's home).
 */
public class Resources {
    public static int flag;

    /** The format of the numbers the spinners show. */
    public static final NumberFormat numberFormat = NumberFormat.getNumberInstance();

    /** The colours of a game's pairing state: passed, with warnings, failed, missing. */
    public static final Color passColor = Palette.BRIGHT_GREEN;
    public static final Color warningColor = Palette.LIGHT_YELLOW;
    public static final Color failColor = Palette.BRIGHT_RED;
    public static final Color missingColor = Palette.LAVENDER;

    public static File storageDir = new File(System.getProperty("tournamentManager.storage",
            System.getProperty("user.home") + File.separator + ".tournamentManager"));

    private static final Resources instance = new Resources();

    private static Project project;
    private static RunMode mode;
    private static Controller controller;
    private static File currentDirectory;

    public static Resources getInstance() {
        return instance;
    }

    public static Project getProject() {
        return project;
    }

    public static void setProject(Project newProject) {
        project = newProject;
    }

    public static void setMode(RunMode newMode) {
        mode = newMode;
    }

    public static Controller getController() {
        return controller;
    }

    public static void setController(Controller newController) {
        controller = newController;
    }

    public static File getCurrentDirectory() {
        return currentDirectory;
    }

    public static void setCurrentDirectory(File directory) {
        currentDirectory = directory;
    }

    /** The day the storage folder was made, or null while there is none. */
    public static String getInstallDate() {
        try {
            return new Date(Files.readAttributes(storageDir.toPath(), BasicFileAttributes.class)
                    .creationTime().toMillis()).toString();
        } catch (IOException e) {
            return null;
        }
    }

    public static String getHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (IOException e) {
            return null;
        }
    }

    /** Ends the run: a project the program was started on is saved and unlocked. */
    public void shutdown() {
        if (mode != null && project != null) {
            try {
                project.save();
            } finally {
                project.unlock();
            }
        }
    }
}
