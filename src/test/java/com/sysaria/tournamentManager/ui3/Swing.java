package com.sysaria.tournamentManager.ui3;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.ServerGui;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.WindowTestSupport;

/** Runs work on the event thread and answers the windows it opens, so that no dialog blocks a test. */
public class Swing {

    public static <T> T on(Supplier<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        SwingUtilities.invokeAndWait(() -> result.set(work.get()));
        return result.get();
    }

    public static void run(Runnable work) throws Exception {
        WindowTestSupport.edt(work);
    }

    /** Hands the next shown component of that type to the action, on the event thread. */
    public static <T extends Component> void onShown(Class<T> type, Consumer<T> action) {
        onShown(type, found -> true, action);
    }

    /** The same, for the next shown one that passes the test. */
    public static <T extends Component> void onShown(Class<T> type, Predicate<T> test, Consumer<T> action) {
        WindowTestSupport.onWindow(window -> {
            T found = find(window, type);
            return found != null && test.test(found);
        }, window -> action.accept(find(window, type)));
    }

    public static <T extends Component> T find(Component component, Class<T> type) {
        return WindowTestSupport.find(component, type);
    }

    public static void disposeAll() throws Exception {
        WindowTestSupport.disposeAll();
    }

    /** The server window with the tournament selected in its list and the player in its players; gives the part of that type shown beside them. */
    public static <T extends Component> T besidePlayer(Tournament tournament, Competitor player, Class<T> type) throws Exception {
        ServerGui server = on(ServerGui::new);
        run(() -> AppContext.getInstance().addEntry(tournament));
        run(() -> {
            find(server, TournamentTable.class).setSelected(new Vector<Tournament>(List.of(tournament)));
            for (JList<?> list : WindowTestSupport.findAll(server, JList.class, new ArrayList<JList>()))
                list.setSelectedValue(player, false);
        });
        return find(server, type);
    }

    /** Closes the windows and takes out the tournaments and the current one that the server window was given. */
    public static void stopServer() throws Exception {
        disposeAll();
        run(() -> {
            Resources.setController(null);
            AppContext.getInstance().setModel(new AppContext.Model());
            AppContext.getInstance().setTournament(null);
        });
    }
}
