package com.sysaria.tournamentManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A project is a folder. It holds a properties file with the format version and the kind of
 * project (server or client), a lock file while a program works on it, and the model saved
 * in one serialized file.
 */
public abstract class Project {
    /** The format version this program writes. */
    public static final int VERSION = 1;

    static final String PROJECT_FILE = "project.properties";
    static final String LOCK_FILE = "project.lock";
    static final String MODEL_FILE = "model.ser";
    static final String VERSION_KEY = "version";
    static final String KIND_KEY = "kind";

    private final File directory;
    private final RunMode kind;

    protected Project(File directory, RunMode kind) {
        this.directory = directory;
        this.kind = kind;
    }

    public File getDirectory() {
        return directory;
    }

    /** Lays out a new project in an empty or new folder. */
    public void create() {
        String[] files = directory.list();
        if ((directory.exists() && files == null) || (files != null && files.length > 0))
            throw new IllegalArgumentException(directory.getAbsolutePath());
        directory.mkdirs();
        write();
    }

    /** Tells the status of the folder; details (a version, an error) go into message. */
    public ProjectStatus check(StringBuffer message) {
        File file = new File(directory, PROJECT_FILE);
        if (!file.isFile())
            return ProjectStatus.Missing;
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            message.append(e.getMessage());
            return ProjectStatus.Invalid;
        }
        int version;
        try {
            version = Integer.parseInt(properties.getProperty(VERSION_KEY));
        } catch (NumberFormatException e) {
            message.append(file.getAbsolutePath());
            return ProjectStatus.Invalid;
        }
        if (!kind.name().equals(properties.getProperty(KIND_KEY))) {
            message.append(properties.getProperty(KIND_KEY));
            return ProjectStatus.Invalid;
        }
        if (version > VERSION)
            return ProjectStatus.Newer;
        if (version < VERSION) {
            message.append(version);
            return ProjectStatus.Older;
        }
        return ProjectStatus.Ok;
    }

    /** Brings a project of an older format up to this one. */
    public void upgrade() {
        write();
    }

    public boolean isLocked() {
        return new File(directory, LOCK_FILE).exists();
    }

    public void unlock() {
        new File(directory, LOCK_FILE).delete();
    }

    /** Opens the project for this program: it reads the saved model and takes the folder's lock. */
    public void load() {
        AppContext.Model model = new AppContext.Model();
        File file = new File(directory, MODEL_FILE);
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                model = (AppContext.Model) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        AppContext.getInstance().setModel(model);
        try (OutputStream out = new FileOutputStream(new File(directory, LOCK_FILE))) {
            out.write(String.valueOf(Resources.getHostName()).getBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves the model into the folder. */
    public void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(directory, MODEL_FILE)))) {
            out.writeObject(AppContext.getInstance().getModel());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write() {
        Properties properties = new Properties();
        properties.setProperty(VERSION_KEY, String.valueOf(VERSION));
        properties.setProperty(KIND_KEY, kind.name());
        try (OutputStream out = new FileOutputStream(new File(directory, PROJECT_FILE))) {
            properties.store(out, null);
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
