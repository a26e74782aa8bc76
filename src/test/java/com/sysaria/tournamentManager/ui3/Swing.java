package com.sysaria.tournamentManager.ui3;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/** Runs work on the event thread and answers the windows it opens, so that no dialog blocks a test. */
public class Swing {

    public static <T> T on(Supplier<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        SwingUtilities.invokeAndWait(() -> result.set(work.get()));
        return result.get();
    }

    public static void run(Runnable work) throws Exception {
        SwingUtilities.invokeAndWait(work);
    }

    /** Hands the next shown component of that type to the action, on the event thread. */
    public static <T extends Component> void onShown(Class<T> type, Consumer<T> action) {
        onShown(type, found -> true, action);
    }

    /** The same, for the next shown one that passes the test. */
    public static <T extends Component> void onShown(Class<T> type, Predicate<T> test, Consumer<T> action) {
        Timer timer = new Timer(50, null);
        timer.addActionListener(e -> {
            for (Window window : Window.getWindows()) {
                T found = window.isShowing() ? find(window, type) : null;
                if (found != null && test.test(found)) {
                    timer.stop();
                    action.accept(found);
                    return;
                }
            }
        });
        timer.start();
    }

    public static <T extends Component> T find(Component component, Class<T> type) {
        if (type.isInstance(component))
            return type.cast(component);
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents()) {
                T found = find(child, type);
                if (found != null)
                    return found;
            }
        return null;
    }

    public static void disposeAll() throws Exception {
        run(() -> {
            for (Window window : Window.getWindows())
                window.dispose();
        });
    }
}
