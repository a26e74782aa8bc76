package com.sysaria.tournamentManager.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.ClientGui;
import com.sysaria.tournamentManager.Project;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.RunMode;
import com.sysaria.tournamentManager.ServerGui;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule2.PairingAction;
import com.sysaria.tournamentManager.ui4.MainFrame;

/** Finding the windows' parts, and answering modal dialogs from a timer so that no test blocks. */
public class WindowTestSupport {

	/** A tournament of these players, the selected one, paired by the Tournament menu's action of that kind. */
	public static Tournament paired(int kind, String... names) throws Exception {
		Tournament tournament = new Tournament("Friday");
		for (String name : names) {
			tournament.addPlayer(new Player(name, "Lee")).setActive(true);
		}
		AppContext.getInstance().setTournament(tournament);
		edt(() -> new PairingAction("", kind).actionPerformed(null));
		return tournament;
	}

	/** Runs on the event thread and waits for it. */
	public static void edt(Runnable work) throws Exception {
		SwingUtilities.invokeAndWait(work);
	}

	public static <T extends Component> List<T> findAll(Component root, Class<T> type, List<T> found) {
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof Container) {
			for (Component child : ((Container) root).getComponents()) {
				findAll(child, type, found);
			}
		}
		return found;
	}

	/** The text a list shows for its item, read on the event thread, which shares the renderer. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static String rendered(JList list, int index) throws Exception {
		AtomicReference<String> text = new AtomicReference<String>();
		edt(() -> text.set(((JLabel) list.getCellRenderer().getListCellRendererComponent(list,
				list.getModel().getElementAt(index), index, false, false)).getText()));
		return text.get();
	}

	public static <T extends Component> T find(Component root, Class<T> type) {
		List<T> found = findAll(root, type, new ArrayList<T>());
		return found.isEmpty() ? null : found.get(0);
	}

	public static AbstractButton button(Component root, String text) {
		for (AbstractButton button : findAll(root, AbstractButton.class, new ArrayList<AbstractButton>())) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		return null;
	}

	/** The showing window of that type, or null. */
	public static <T extends Window> T window(Class<T> type) {
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window) && window.isShowing()) {
				return type.cast(window);
			}
		}
		return null;
	}

	/** Once a showing window holds a part of that type (or is one), hands the window to the action. */
	public static void onWindow(Class<? extends Component> part, Consumer<Window> action) {
		onWindow(window -> type(window, part), action);
	}

	public static void onWindow(Predicate<Window> wanted, Consumer<Window> action) {
		Timer timer = new Timer(50, null);
		timer.addActionListener(e -> {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && wanted.test(window)) {
					timer.stop();
					action.accept(window);
					return;
				}
			}
		});
		timer.start();
	}

	private static boolean type(Window window, Class<? extends Component> part) {
		return part.isInstance(window) || find(window, part) != null;
	}

	/** Answers the next option pane with its first option; gives its message type. */
	public static AtomicReference<Integer> answer() {
		AtomicReference<Integer> type = new AtomicReference<Integer>();
		onWindow(JOptionPane.class, window -> {
			JOptionPane pane = find(window, JOptionPane.class);
			type.set(pane.getMessageType());
			Object[] options = pane.getOptions();
			pane.setValue(options == null ? Integer.valueOf(JOptionPane.OK_OPTION) : options[0]);
		});
		return type;
	}

	/** Waits on the event thread's work until the condition holds, at most five seconds. */
	public static void await(java.util.function.BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			edt(() -> {
			});
			Thread.sleep(50);
		}
	}

	public static void disposeAll() throws Exception {
		edt(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
	}

	/** What the start window does when its Start button is pressed. */
	public static MainFrame start(Project project, RunMode mode) {
		Resources.setProject(project);
		project.load();
		Resources.setMode(mode);
		MainFrame window = mode == RunMode.Server ? new ServerGui() : new ClientGui();
		Resources.getController().initialize();
		window.showWindow();
		return window;
	}

	/** Creates the project and starts its window, the link on a free port. */
	@SuppressWarnings("unchecked")
	public static <T extends MainFrame> T startNew(Project project, RunMode mode) throws Exception {
		try (ServerSocket free = new ServerSocket(0)) {
			System.setProperty("tournamentManager.port", String.valueOf(free.getLocalPort()));
		}
		project.create();
		AtomicReference<MainFrame> window = new AtomicReference<MainFrame>();
		edt(() -> window.set(start(project, mode)));
		return (T) window.get();
	}

	/** Closes the windows, the project and the data that startNew opened. */
	public static void stop() throws Exception {
		edt(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
			Resources.setProject(null);
			AppContext.getInstance().setModel(new AppContext.Model());
		});
		System.clearProperty("tournamentManager.port");
	}
}
