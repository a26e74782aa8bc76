package com.sysaria.tournamentManager;

import static com.sysaria.tournamentManager.StartTest.click;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.actions.EntryEditPanel;

/**
 * The model in the server window: tournaments made there, and their players entered and edited
 * through the window's one tournament table, are kept in the project.
 */
class TournamentsPanelTest {
    @TempDir
    File tmp;
    boolean remembered;

    @BeforeEach
    void setUp() {
        remembered = StartTest.REMEMBERED.exists();
        Resources.storageDir = new File(tmp, "storage");
    }

    @AfterEach
    void tearDown() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows())
                window.dispose();
        });
        SwingUtilities.invokeAndWait(() -> {
            Resources.setProject(null);
            Resources.setMode(null);
            Resources.setController(null);
        });
        if (!remembered)
            StartTest.REMEMBERED.delete();
    }

    // Job 1
    @Test
    void tournamentAndPlayersAreThereAfterRestart() throws Exception {
        TournamentsPanel panel = start(true);
        fillAndClick(panel.newButton, "Friday");
        enter(panel, null, "Ann Lee", "Bob Ray", "Cy Doe");

        panel = restart();
        assertEquals("[Friday]", tournaments(panel));
        assertEquals("[Ann Lee, Bob Ray, Cy Doe]", players(panel, 0));
    }

    // Job 2
    @Test
    void editedAndDeletedPlayersStaySo() throws Exception {
        TournamentsPanel panel = start(true);
        fillAndClick(panel.newButton, "Friday");
        enter(panel, null, "Ann Lee", "Bob Ray", "Cy Doe");
        assertEquals("[Ann Lee, Bob Ray, Cy Doe]", players(panel, 0), "the players follow the entry dialog");
        SwingUtilities.invokeAndWait(() -> panel.playerList.setSelectedIndex(0));
        fillAndClick(panel.editPlayerButton, "Anna", "Lee");
        SwingUtilities.invokeAndWait(() -> panel.playerList.setSelectedIndex(1));
        click(panel.deletePlayerButton);

        assertEquals("[Anna Lee, Cy Doe]", players(restart(), 0));
    }

    // Job 3
    @Test
    void blankTournamentNameAndDuplicatePlayerAreRefused() throws Exception {
        TournamentsPanel panel = start(true);
        assertEquals(JOptionPane.ERROR_MESSAGE, refused(panel.newButton, " "));
        assertEquals("[]", tournaments(panel));
        assertEquals(0, AppContext.getInstance().getEntries(3, false).size());

        fillAndClick(panel.newButton, "Friday");
        enter(panel, null, "Ann Lee");
        AtomicReference<Integer> error = new AtomicReference<>();
        enter(panel, error, "ann lee");
        assertEquals(JOptionPane.ERROR_MESSAGE, error.get());
        assertEquals("[Ann Lee]", players(panel, 0));
    }

    // ---------------------------------------------------------------------------------------

    /** Starts the server from the start window, on a new project or on the one it remembers. */
    TournamentsPanel start(boolean newProject) throws Exception {
        MainFrame frame = StartTest.open();
        if (newProject) {
            StartTest.choose(new File(tmp, "project"));
            click(frame.serverNewButton);
        }
        click(frame.confirmCheck);
        click(frame.startButton);
        return StartTest.window(ServerGui.class).tournamentsPanel;
    }

    /** Closes the server window and starts the server again on the same project, as a new run would. */
    TournamentsPanel restart() throws Exception {
        ServerGui server = StartTest.window(ServerGui.class);
        SwingUtilities.invokeAndWait(server::dispose);
        SwingUtilities.invokeAndWait(() -> AppContext.getInstance().setModel(new AppContext.Model()));
        return start(false);
    }

    /** The names of the tournaments in the window's table. */
    static String tournaments(TournamentsPanel panel) throws Exception {
        List<Object> names = new ArrayList<Object>();
        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < panel.table.getRowCount(); row++)
                names.add(panel.table.getValueAt(row, 0));
        });
        return names.toString();
    }

    /** The names of the players of the tournament in that row of the window's table. */
    static String players(TournamentsPanel panel, int row) throws Exception {
        SwingUtilities.invokeAndWait(() -> panel.table.setRowSelectionInterval(row, row));
        List<String> names = new ArrayList<String>();
        for (Object competitor : panel.players.toArray())
            names.add(((Competitor) competitor).getName());
        return names.toString();
    }

    /**
     * Edits the selected tournament in the window's entry dialog (Show detail): enters the players and OKs it. With
     * error given, the OK is refused: the error message's type goes there and the dialog is
     * cancelled.
     */
    static void enter(TournamentsPanel panel, AtomicReference<Integer> error, String... names) throws Exception {
        StartTest.onDialog(EntryEditPanel.class, editor -> {
            JTextField playerField = all(editor, JTextField.class).get(1);
            for (String name : names) {
                playerField.setText(name);
                button(editor, "Add player").doClick();
            }
            Window dialog = SwingUtilities.getWindowAncestor(editor);
            if (error != null)
                StartTest.onDialog(JOptionPane.class, pane -> {
                    error.set(pane.getMessageType());
                    pane.setValue(JOptionPane.OK_OPTION);
                });
            button(dialog, "OK").doClick();
            if (error != null)
                button(dialog, "Cancel").doClick();
        });
        click(button(SwingUtilities.getWindowAncestor(panel), "Show detail"));
    }

    static <T extends Component> List<T> all(Component component, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(component))
            found.add(type.cast(component));
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                found.addAll(all(child, type));
        return found;
    }

    static JButton button(Component component, String text) {
        for (JButton button : all(component, JButton.class))
            if (text.equals(button.getText()))
                return button;
        throw new AssertionError(text);
    }

    /** Answers the next option pane with the texts (its input, or its text fields) and OK; then runs next. */
    static void fill(Runnable next, String... texts) {
        StartTest.onDialog(JOptionPane.class, pane -> {
            if (pane.getWantsInput())
                pane.setInputValue(texts[0]);
            else
                for (int i = 0; i < texts.length; i++)
                    ((JTextField) ((Object[]) pane.getMessage())[2 * i + 1]).setText(texts[i]);
            pane.setValue(JOptionPane.OK_OPTION);
            next.run();
        });
    }

    static void fillAndClick(JButton button, String... texts) throws Exception {
        fill(() -> { }, texts);
        click(button);
    }

    /** Clicks the button and fills its dialog; gives the type of the message shown after it. */
    static Integer refused(JButton button, String... texts) throws Exception {
        AtomicReference<Integer> type = new AtomicReference<>();
        fill(() -> StartTest.onDialog(JOptionPane.class, pane -> {
            type.set(pane.getMessageType());
            pane.setValue(JOptionPane.OK_OPTION);
        }), texts);
        click(button);
        return type.get();
    }
}
