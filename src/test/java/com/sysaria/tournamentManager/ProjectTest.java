/*
 * Tests the project folder used by ServerProject and ClientProject against a JUnit temporary
 * directory. create must accept only a new or empty folder. check reports Missing, Ok, Invalid,
 * Newer or Older and writes a detail into the given buffer. upgrade brings an older folder to Ok.
 * load locks the folder in a way a second instance can see, and unlock releases it. writeVersion
 * forges the project file to produce each status.
 */
package com.sysaria.tournamentManager;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The project folder: creation, status, upgrade and lock, on which the start rests. */
class ProjectTest {
    /**
     * A fresh folder for each test, so projects created in one test never meet another's.
     */
    @TempDir
    File tmp;

    @Test
    void createTakesOnlyAnEmptyOrNewFolder() throws IOException {
        new ServerProject(new File(tmp, "new")).create();
        new File(tmp, "empty").mkdir();
        // An existing but empty folder is accepted, as is a folder that does not exist yet.
        new ClientProject(new File(tmp, "empty")).create();
        // The folder now holds a project, so it is no longer empty and a second create is refused.
        assertThrows(IllegalArgumentException.class, () -> new ServerProject(new File(tmp, "new")).create());
        File file = new File(tmp, "file");
        file.createNewFile();
        // A plain file is refused, not just a non-empty folder.
        assertThrows(IllegalArgumentException.class, () -> new ServerProject(file).create());
    }

    @Test
    void checkTellsTheStatusAndUpgradeMendsAnOlderOne() throws IOException {
        File folder = new File(tmp, "p");
        ServerProject project = new ServerProject(folder);
        // Before create there is no project file, so the status is Missing.
        assertEquals(ProjectStatus.Missing, project.check(new StringBuffer()));
        project.create();
        assertEquals(ProjectStatus.Ok, project.check(new StringBuffer()));

        StringBuffer message = new StringBuffer();
        assertEquals(ProjectStatus.Invalid, new ClientProject(folder).check(message));
        // A client checking a server folder gets Invalid, and the buffer names the kind the folder
        // actually holds.
        assertEquals("Server", message.toString());

        writeVersion(folder, "x");
        // A version that is not a number makes the file Invalid rather than Older or Newer.
        assertEquals(ProjectStatus.Invalid, project.check(new StringBuffer()));
        writeVersion(folder, String.valueOf(Project.VERSION + 1));
        assertEquals(ProjectStatus.Newer, project.check(new StringBuffer()));
        writeVersion(folder, String.valueOf(Project.VERSION - 1));
        message = new StringBuffer();
        assertEquals(ProjectStatus.Older, project.check(message));
        // For an older project the buffer receives the version found in the file.
        assertEquals(String.valueOf(Project.VERSION - 1), message.toString());
        project.upgrade();
        assertEquals(ProjectStatus.Ok, project.check(new StringBuffer()));
    }

    @Test
    void loadLocksAndUnlockReleases() {
        // The temporary folder itself is used, which is empty and therefore accepted by create.
        ServerProject project = new ServerProject(tmp);
        project.create();
        assertFalse(project.isLocked());
        project.load();
        // A separate instance on the same folder sees the lock, so the lock is visible outside the
        // instance that took it.
        assertTrue(new ServerProject(tmp).isLocked());
        project.unlock();
        assertFalse(project.isLocked());
    }

    /**
     * Overwrites the project file with just the version and a Server kind; the tests use it to
     * produce Invalid, Newer and Older.
     */
    static void writeVersion(File folder, String version) throws IOException {
        try (FileWriter out = new FileWriter(new File(folder, Project.PROJECT_FILE))) {
            out.write(Project.VERSION_KEY + "=" + version + "\n" + Project.KIND_KEY + "=Server\n");
        }
    }
}
