/*
 * Drives the program's start end to end: the licence check, the start window (MainFrame), creating
 * and opening projects, and the server, client, help and exit actions. Each Swing action runs on
 * the event thread through invokeAndWait. Any dialog that an action will show is answered by a
 * handler registered before the click, because the click blocks until that modal dialog closes.
 * Storage is redirected into a temporary folder; afterwards every window is disposed, the shared
 * Resources state is cleared, and the remembered-project file is deleted if the test created it.
 * One test runs main in a child JVM to watch the real process exit.
 */
package com.sysaria.tournamentManager;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.security.Permission;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.ui.WindowTestSupport;
import com.sysaria.tournamentManager.ui3.Swing;

/** The start: licence check, start window, projects, and the server and client windows. */
class StartTest {
    // The start window remembers the last project in a file whose (hidden) name is blank.
    static final File REMEMBERED = new File(System.getProperties().getProperty("") + File.separator);

    /**
     * Holds the storage folder and every project a test creates.
     */
    @TempDir
    File tmp;
    /**
     * Whether the remembered-project file existed before the test, so tearDown deletes it only
     * when a test created it.
     */
    boolean remembered;

    @BeforeEach
    void setUp() {
        remembered = REMEMBERED.exists();
        // Points the program's storage at this test's folder before anything starts.
        Resources.storageDir = new File(tmp, "storage");
    }

    @AfterEach
    void tearDown() throws Exception {
        // Windows are disposed first and on the event thread, so the state reset after them is not
        // seen by a window still reacting.
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows())
                window.dispose();
        });
        // Clears the static project, mode, controller and current directory that Resources keeps
        // between tests, again on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            Resources.setProject(null);
            Resources.setMode(null);
            Resources.setController(null);
            Resources.setCurrentDirectory(null);
        });
        if (!remembered)
            REMEMBERED.delete();
    }

    // Job 1
    @Test
    void startWindowOpens() throws Exception {
        MainFrame frame = open();
        assertTrue(frame.isShowing());
        // A new start window defaults to server mode, with only the server side's new button
        // enabled.
        assertTrue(frame.serverRadio.isSelected());
        assertTrue(frame.serverNewButton.isEnabled());
        assertFalse(frame.clientNewButton.isEnabled());
    }

    @Test
    void licenceCheckRefusesWithoutKeyAndOpensNoStartWindow() {
        class Exited extends Error {
        }
        // CLOSED_OPTION is negative, so answer sets it as the pane's value directly, as if the
        // prompt were closed without a choice.
        AtomicReference<Integer> shown = answer(JOptionPane.CLOSED_OPTION);
        // The exit action handed to Start.start throws instead of ending the JVM, so the refusal
        // shows up here as an Exited error.
        assertThrows(Exited.class, () -> Start.start(() -> {
            throw new Exited();
        }));
        // The recorded message type is set only when a pane was shown, so non-null proves the
        // prompt appeared.
        assertNotNull(shown.get(), "the licence check asks before it refuses");
        for (Window window : Window.getWindows())
            assertFalse(window instanceof MainFrame && window.isShowing());
    }

    @Test
    void licenceExitEndsTheProgram() throws Exception {
        // Runs this class's main in a new JVM with the same java command and class path, storage
        // pointed at the temporary folder.
        Process java = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp",
                System.getProperty("java.class.path"), "-DtournamentManager.storage=" + tmp,
                StartTest.class.getName()).inheritIO().start();
        try {
            // The wait is bounded, so a JVM that hangs fails the test instead of blocking it.
            assertTrue(java.waitFor(20, TimeUnit.SECONDS), "the JVM ends");
            assertEquals(1, java.exitValue());
        } finally {
            // Always kills the child, so a JVM still running after a failed assertion does not
            // outlive the test.
            java.destroyForcibly();
        }
    }

    /** The program as the README starts it, the licence prompt answered with its exit option. */
    public static void main(String[] args) {
        // answered on each tick while it shows: the dialog resets a value set before its shown event
        new javax.swing.Timer(100, e -> {
            // Any showing option pane gets its third option, index 2, the licence prompt's exit
            // option according to this method's description.
            for (Window window : Window.getWindows())
                if (window.isShowing() && find(window, JOptionPane.class) != null)
                    find(window, JOptionPane.class).setValue(find(window, JOptionPane.class).getOptions()[2]);
        }).start();
        Start.main(args);
    }

    // Jobs 2 and 3
    @Test
    void newServerProjectIsCreatedAndReopened() throws Exception {
        MainFrame frame = open();
        // Creates a project, shows that a second create on the same, now non-empty folder is
        // refused, and then reopens it through the open button.
        File folder = createAndReopen(frame, frame.serverNewButton, frame.serverOpenButton);
        assertEquals(folder.getAbsolutePath(), frame.serverPathField.getText());
        assertEquals(folder, frame.getServerProject().getDirectory());
        assertTrue(frame.getServerProject() instanceof ServerProject);
    }

    @Test
    void newClientProjectIsCreatedAndReopened() throws Exception {
        MainFrame frame = open();
        click(frame.clientRadio);
        File folder = createAndReopen(frame, frame.clientNewButton, frame.clientOpenButton);
        assertEquals(folder.getAbsolutePath(), frame.clientPathField.getText());
        assertTrue(frame.getClientProject() instanceof ClientProject);
    }

    // Job 4
    @Test
    void startIsRefusedUnconfirmedOrWithoutProject() throws Exception {
        // Deleting the remembered file means the start window opens with no project chosen, so the
        // first start has nothing to start.
        REMEMBERED.delete();
        MainFrame frame = open();
        // Index 0 simply acknowledges the error pane; the returned reference records its message
        // type.
        AtomicReference<Integer> error = answer(0);
        click(frame.startButton);
        assertEquals(JOptionPane.ERROR_MESSAGE, error.get());
        assertTrue(frame.isShowing());

        File folder = create(frame, frame.serverNewButton, "project");
        error = answer(0);
        click(frame.startButton);
        assertEquals(JOptionPane.ERROR_MESSAGE, error.get());
        assertTrue(frame.isShowing());
        // A refused start must not leave the project locked.
        assertFalse(new ServerProject(folder).isLocked());

        // With the check confirmed but the client side chosen and no client project, the start is
        // still refused.
        click(frame.confirmCheck);
        click(frame.clientRadio);
        error = answer(0);
        click(frame.startButton);
        assertEquals(JOptionPane.ERROR_MESSAGE, error.get());
        assertTrue(frame.isShowing());
    }

    // Job 5
    @Test
    void lockedProjectIsStartedOnlyWhenUnlocked() throws Exception {
        MainFrame frame = open();
        File folder = create(frame, frame.serverNewButton, "project");
        // Another instance loads the folder, so the start window finds it locked.
        new ServerProject(folder).load();
        click(frame.confirmCheck);

        // Index 1 declines the unlock question: the start window stays open and no server window
        // appears.
        AtomicReference<Integer> asked = answer(1);
        click(frame.startButton);
        assertNotNull(asked.get());
        assertTrue(frame.isShowing());
        assertNull(window(ServerGui.class));
        // -1 stands for closing the prompt, which must count as declining.
        answer(-1);
        click(frame.startButton);
        assertNull(window(ServerGui.class), "closing the prompt starts nothing");

        // Index 0 accepts: the lock is taken over, the start window is disposed and the server
        // window opens.
        answer(0);
        click(frame.startButton);
        assertFalse(frame.isDisplayable());
        ServerGui server = window(ServerGui.class);
        assertNotNull(server);
        assertTrue(new ServerProject(folder).isLocked(), "the program now holds the lock");
        SwingUtilities.invokeAndWait(server::dispose);
        // An empty task queued after the dispose lets events posted during it, such as the
        // window-closed event, run before the lock is checked.
        SwingUtilities.invokeAndWait(() -> { });
        assertFalse(new ServerProject(folder).isLocked(), "closing the server window releases it");
    }

    // Job 6
    @Test
    void serverStartOpensServerWindowAndIsRemembered() throws Exception {
        // Creating a server project, confirming and starting; the server window's title is the
        // folder's absolute path, and Resources holds that project.
        MainFrame frame = open();
        File folder = create(frame, frame.serverNewButton, "server");
        click(frame.confirmCheck);
        click(frame.startButton);
        assertFalse(frame.isDisplayable());
        ServerGui server = window(ServerGui.class);
        assertNotNull(server);
        assertEquals(folder.getAbsolutePath(), server.getTitle());
        assertEquals(folder, Resources.getProject().getDirectory());

        // A new start window fills in the path of the project started last.
        MainFrame again = open();
        assertEquals(folder.getAbsolutePath(), again.serverPathField.getText());
    }

    @Test
    void clientStartOpensClientWindow() throws Exception {
        // The same flow on the client side opens a client window and no server window.
        MainFrame frame = open();
        click(frame.clientRadio);
        File folder = create(frame, frame.clientNewButton, "client");
        click(frame.confirmCheck);
        click(frame.startButton);
        assertFalse(frame.isDisplayable());
        ClientGui client = window(ClientGui.class);
        assertNotNull(client);
        assertEquals(folder.getAbsolutePath(), client.getTitle());
        assertNull(window(ServerGui.class));
    }

    // Job 7
    @Test
    void helpOpensHelpDialog() throws Exception {
        MainFrame frame = open();
        click(frame.helpButton);
        HelpDialog help = window(HelpDialog.class);
        // Polls up to 50 times at 100 ms, about five seconds, until the help page has content,
        // because the text is not necessarily there as soon as the dialog shows.
        for (int i = 0; i < 50 && help.page.getDocument().getLength() < 2; i++)
            Thread.sleep(100);
        assertTrue(help.page.getText().contains("Using the tournament manager"));
    }

    @SuppressWarnings("removal")
    @Test
    void exitEndsTheProgram() throws Exception {
        MainFrame frame = open();
        // Carries the exit status out of checkExit, so the status can be read after the click.
        class ExitRequested extends SecurityException {
            final int status;

            ExitRequested(int status) {
                this.status = status;
            }
        }
        // The previous manager is kept so the finally block can put it back even if the click
        // fails.
        SecurityManager previous = System.getSecurityManager();
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // Allows every permission except exit, which throws instead; System.exit becomes an
        // exception thrown on the event thread.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitRequested(status);
            }
        });
        try {
            // The throwable is caught inside the event-thread task because invokeAndWait would
            // otherwise wrap it, and it is stored for the assertions below.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    frame.exitButton.doClick();
                } catch (Throwable e) {
                    thrown.set(e);
                }
            });
        } finally {
            System.setSecurityManager(previous);
        }
        // The exit button asks for status 0 and has already disposed the start window when it
        // does.
        assertEquals(0, ((ExitRequested) thrown.get()).status);
        assertFalse(frame.isDisplayable());
    }

    // ---------------------------------------------------------------------------------------

    static MainFrame open() throws Exception {
        // The frame is built on the event thread, and invokeAndWait makes it available before this
        // method returns.
        AtomicReference<MainFrame> frame = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> frame.set(new MainFrame()));
        return frame.get();
    }

    static void click(javax.swing.AbstractButton button) throws Exception {
        // invokeAndWait returns only after doClick finishes, and with it any modal dialog the
        // click shows.
        SwingUtilities.invokeAndWait(button::doClick);
    }

    /** Creates a project in a new folder of that name; returns the folder. */
    File create(MainFrame frame, JButton newButton, String name) throws Exception {
        File folder = new File(tmp, name);
        // The chooser's handler must be registered before the click, because the click does not
        // return until that chooser closes.
        choose(folder);
        click(newButton);
        assertTrue(new File(folder, Project.PROJECT_FILE).isFile());
        return folder;
    }

    File createAndReopen(MainFrame frame, JButton newButton, JButton openButton) throws Exception {
        File folder = create(frame, newButton, "project");
        // Creating the project makes the start window remember the parent folder as the current
        // directory.
        assertEquals(tmp, Resources.getCurrentDirectory());

        // a folder that isn't empty takes no new project
        AtomicReference<Integer> error = answer(0);
        // The same folder now holds a project, so a second create is refused with an error pane.
        choose(folder);
        click(newButton);
        assertEquals(JOptionPane.ERROR_MESSAGE, error.get());

        AtomicReference<File> openedIn = choose(folder);
        click(openButton);
        // The open chooser starts in the folder remembered from the create, not in the project
        // folder itself.
        assertEquals(tmp, openedIn.get(), "the chooser opens in the last folder");
        return folder;
    }

    /** Picks the file in the next file chooser; gives the folder the chooser opened in. */
    static AtomicReference<File> choose(File file) {
        // Filled in only when a chooser actually shows, so a null afterwards means no chooser
        // appeared.
        AtomicReference<File> openedIn = new AtomicReference<>();
        onDialog(JFileChooser.class, chooser -> {
            // Read before the selection changes, so it records the folder the chooser opened in.
            openedIn.set(chooser.getCurrentDirectory());
            chooser.setSelectedFile(file);
            // Approving with the file set closes the chooser as if the user had picked it.
            chooser.approveSelection();
        });
        return openedIn;
    }

    /** Answers the next option pane with the option of that index; gives its message type. */
    static AtomicReference<Integer> answer(int index) {
        // Filled with the pane's message type when it shows, so callers can tell an error from a
        // question.
        AtomicReference<Integer> type = new AtomicReference<>();
        onDialog(JOptionPane.class, pane -> {
            type.set(pane.getMessageType());
            Object[] options = pane.getOptions();
            // A pane without custom options, or a negative index, gets the index itself as an
            // Integer value, the form a standard option pane returns; otherwise the option at that
            // index is chosen.
            pane.setValue(options == null || index < 0 ? Integer.valueOf(index) : options[index]);
        });
        return type;
    }

    static <T extends Component> void onDialog(Class<T> type, java.util.function.Consumer<T> action) {
        // Registration only: the action runs later, when a component of that type is shown.
        Swing.onShown(type, action);
    }

    static <T extends Component> T find(Component component, Class<T> type) {
        return Swing.find(component, type);
    }

    static <T extends Window> T window(Class<T> type) {
        return WindowTestSupport.window(type);
    }
}
