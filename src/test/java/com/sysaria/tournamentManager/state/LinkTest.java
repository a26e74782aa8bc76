/*
 * Runs a server and a client side by side and checks that changes on the server reach the client.
 * One test adds, renames and then deletes a player through the server window; the other adds chip
 * sets, groups and photos after a client that started before the server. The client lives in its
 * own class loader, so it has its own AppContext and statics while sharing the platform's Swing
 * classes, and the test talks to it only through the Function interface. The client is polled
 * until it shows the expected list or a time limit passes.
 */
package com.sysaria.tournamentManager.state;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.ClientProject;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.RunMode;
import com.sysaria.tournamentManager.ServerGui;
import com.sysaria.tournamentManager.ServerProject;
import com.sysaria.tournamentManager.core.chips.ChipSet;
import com.sysaria.tournamentManager.display.Group;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.Photo;
import com.sysaria.tournamentManager.ui.WindowTestSupport;
import com.sysaria.tournamentManager.ui3.TournamentTable;

/**
 * The server/client link: a server and a client, each started as the start window starts them.
 * The client runs in a class loader of its own, as it would in a program of its own.
 */
class LinkTest {
    @TempDir
    File tmp;

    @AfterEach
    void tearDown() throws Exception {
        // Windows are closed first, then the project is cleared in a separate event-thread call.
        // The port property is removed so the next test picks a new port.
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows())
                window.dispose();
        });
        SwingUtilities.invokeAndWait(() -> Resources.setProject(null));
        System.clearProperty("tournamentManager.port");
    }

    @Test
    void playerAddedChangedAndDeletedOnTheServerFollowsOnTheClient() throws Exception {
        startServer();
        Function<String, List<String>> client = startClient();

        Player player = new Player("Ann", "Lee");
        Tournament cup = new Tournament("Cup");
        SwingUtilities.invokeAndWait(() -> {
            // The player goes into the server's player list and the tournament, and the tournament
            // into the server's context, all on the event thread.
            AppContext.getInstance().getPlayerList().addPlayer(player);
            cup.addPlayer(player);
            AppContext.getInstance().addEntry(cup);
        });
        awaitClient(client, "players", List.of("Ann Lee"));

        // Renaming the same player object, with no further call, must be enough for the client to
        // update.
        SwingUtilities.invokeAndWait(() -> player.setName("Ann", "Smith"));
        awaitClient(client, "players", List.of("Ann Smith"));

        // deleted from the tournament in the server window
        SwingUtilities.invokeAndWait(() -> {
            Window server = WindowTestSupport.window(ServerGui.class);
            // Selecting the tournament fills the window's player list, so index 0 is Ann when the
            // button is clicked.
            WindowTestSupport.find(server, TournamentTable.class).setSelected(new Vector<>(List.of(cup)));
            WindowTestSupport.find(server, JList.class).setSelectedIndex(0);
            WindowTestSupport.button(server, "Delete player").doClick();
        });
        awaitClient(client, "players", List.of());
    }

    @Test
    void clientStartedFirstGetsTheServersTeamsGroupsAndPhotosOnceTheServerRuns() throws Exception {
        Function<String, List<String>> client = startClient();
        // Gives the client time to start while there is no server to reach.
        Thread.sleep(300);
        startServer();
        SwingUtilities.invokeAndWait(() -> {
            AppContext server = AppContext.getInstance();
            server.addChipSet(new ChipSet("Reds"));
            Group group = new Group();
            group.setLabel("Lobby");
            server.addGroup(group);
            server.addPhoto(new Photo("Ann", new BufferedImage(2, 3, BufferedImage.TYPE_INT_ARGB)));
        });
        // The expected order is chip sets, then groups, then photos, the order in which the
        // client's apply collects them.
        awaitClient(client, "others", List.of("Reds", "Lobby", "Ann"));
    }

    @BeforeEach
    void setUp() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("tournamentManager.port", String.valueOf(free.getLocalPort()));
        }
        // Both folders are created before either side starts, so either one can start first.
        new ServerProject(new File(tmp, "server")).create();
        new ClientProject(new File(tmp, "client")).create();
    }

    void startServer() throws Exception {
        SwingUtilities.invokeAndWait(() -> WindowTestSupport.start(new ServerProject(new File(tmp, "server")), RunMode.Server));
    }

    @SuppressWarnings("unchecked")
    Function<String, List<String>> startClient() throws Exception {
        // The Client class is loaded again by the isolated loader and built by reflection. The
        // cast works because Function comes from the platform loader that both sides share, while
        // the client's own program classes stay separate from the ones this test uses.
        return (Function<String, List<String>>) isolatedLoader().loadClass(Client.class.getName())
                .getConstructor(File.class).newInstance(new File(tmp, "client"));
    }

    static void awaitClient(Function<String, List<String>> client, String what, List<String> expected)
            throws InterruptedException {
        // Up to 100 polls 100 ms apart, about ten seconds. The final assert reads once more, so a
        // timeout fails showing the client's last answer.
        for (int i = 0; i < 100 && !expected.equals(client.apply(what)); i++)
            Thread.sleep(100);
        assertEquals(expected, client.apply(what));
    }

    /** The main and test classes once more, apart from the ones this test runs on. */
    ClassLoader isolatedLoader() {
        URL main = AppContext.class.getProtectionDomain().getCodeSource().getLocation();
        URL test = LinkTest.class.getProtectionDomain().getCodeSource().getLocation();
        // With the platform loader as parent, the program's classes are found only in these two
        // locations, so none of the copies already loaded here are reused.
        return new URLClassLoader(new URL[] { main, test }, ClassLoader.getPlatformClassLoader());
    }

    /**
     * Starts a client on its folder; gives the names its window shows ("players"), or the labels
     * of its teams and groups and the names of its photos.
     */
    public static class Client implements Function<String, List<String>> {
        /**
         * Set on the event thread in the constructor and read there again in apply.
         */
        final AtomicReference<Object> window = new AtomicReference<>();

        public Client(File folder) throws Exception {
            SwingUtilities.invokeAndWait(() -> window.set(WindowTestSupport.start(new ClientProject(folder), RunMode.Client)));
        }

        /**
         * Any request other than "players" returns chip set, group and photo labels from the
         * client's own AppContext, which is separate from the server's because of the loader.
         */
        public List<String> apply(String what) {
            AtomicReference<List<String>> names = new AtomicReference<>();
            try {
                SwingUtilities.invokeAndWait(() -> {
                    Vector<String> list = new Vector<>();
                    ListModel<String> shown = WindowTestSupport.find((Component) window.get(), PlayerListView.class).getModel();
                    AppContext context = AppContext.getInstance();
                    if (what.equals("players")) {
                        for (int i = 0; i < shown.getSize(); i++)
                            list.add(shown.getElementAt(i));
                    } else {
                        context.getChipSets(2, false).forEach(team -> list.add(team.getLabel()));
                        context.getGroups(2, false).forEach(group -> list.add(group.getLabel()));
                        context.getPhotos(2, false).forEach(photo -> list.add(photo.getName()));
                    }
                    names.set(list);
                });
            } catch (Exception e) {
                // Function.apply cannot throw checked exceptions, so interruptions and failures
                // inside the event-thread call come out wrapped.
                throw new IllegalStateException(e);
            }
            return names.get();
        }
    }
}
