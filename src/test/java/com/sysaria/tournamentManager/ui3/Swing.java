package com.sysaria.tournamentManager.ui3;

import java.awt.Component;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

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
}
