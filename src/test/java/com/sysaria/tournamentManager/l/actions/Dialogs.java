package com.sysaria.tournamentManager.l.actions;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.listing.IdList;
import com.sysaria.tournamentManager.ui.listing.IdTransferable;

/**
 * Runs code on the event thread and answers each modal dialog it opens from a timer, so that no
 * dialog blocks a test: a text or a choice is entered and confirmed, an Integer is the option
 * pressed, a File is chosen in a file chooser, a Consumer works on the option pane first.
 */
public final class Dialogs {

	/** The option panes answered, in order. */
	public final List<JOptionPane> seen = new ArrayList<JOptionPane>();

	private final List<Object> panes = new ArrayList<Object>();

	private final ArrayDeque<Object> answers;

	private Dialogs(Object[] answers) {
		this.answers = new ArrayDeque<Object>(Arrays.asList(answers));
	}

	public static Dialogs answer(Runnable action, Object... answers) throws Exception {
		Dialogs dialogs = new Dialogs(answers);
		Timer timer = new Timer(50, e -> dialogs.poll());
		timer.start();
		try {
			SwingUtilities.invokeAndWait(action);
		} finally {
			timer.stop();
		}
		return dialogs;
	}

	public static <T> T edt(Supplier<T> supplier) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		SwingUtilities.invokeAndWait(() -> result.set(supplier.get()));
		return result.get();
	}

	/** Drops the competitors on the component's drop target at the point, as a drag would. */
	public static void drop(DropTarget target, Point at, Competitor... competitors) throws Exception {
		IdList ids = new IdList();
		for (Competitor competitor : competitors) {
			ids.addId(competitor);
		}
		Transferable dragged = new IdTransferable(ids);
		answer(() -> target.drop(new DropTargetDropEvent(target.getDropTargetContext(), at, DnDConstants.ACTION_COPY,
				DnDConstants.ACTION_COPY) {
			public static final long serialVersionUID = 1L;

			@Override
			public Transferable getTransferable() {
				return dragged;
			}

			@Override
			public void acceptDrop(int action) {
			}

			@Override
			public void dropComplete(boolean success) {
			}
		}));
	}

	@SuppressWarnings("unchecked")
	private void poll() {
		for (Window window : Window.getWindows()) {
			if (!(window instanceof JDialog) || !window.isShowing() || !((JDialog) window).isModal()) {
				continue;
			}
			Object pane = find(window);
			if (pane == null || panes.contains(pane)) {
				continue;
			}
			panes.add(pane);
			Object answer = answers.isEmpty() ? Integer.valueOf(JOptionPane.OK_OPTION) : answers.poll();
			if (pane instanceof JFileChooser) {
				((JFileChooser) pane).setSelectedFile((File) answer);
				((JFileChooser) pane).approveSelection();
				continue;
			}
			JOptionPane option = (JOptionPane) pane;
			seen.add(option);
			if (answer instanceof Consumer) {
				((Consumer<JOptionPane>) answer).accept(option);
				answer = Integer.valueOf(JOptionPane.OK_OPTION);
			}
			if (!(answer instanceof Integer)) {
				option.setInputValue(answer);
				answer = Integer.valueOf(JOptionPane.OK_OPTION);
			}
			option.setValue(answer);
		}
	}

	private static Object find(Container container) {
		for (Component child : container.getComponents()) {
			if (child instanceof JOptionPane || child instanceof JFileChooser) {
				return child;
			}
			if (child instanceof Container) {
				Object found = find((Container) child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
