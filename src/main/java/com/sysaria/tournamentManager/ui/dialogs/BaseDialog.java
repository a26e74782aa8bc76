package com.sysaria.tournamentManager.ui.dialogs;

import com.sysaria.tournamentManager.ui4.MainFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A dialog around a content panel with its buttons: by flags 0 OK and Cancel, by flags 1 Apply,
 * Reset and Close. OK and Apply apply the content; what it refuses is shown, and the dialog stays.
 */
public abstract class BaseDialog extends JDialog {
	public static final long serialVersionUID = 1L;

	/** The mode of a panel that edits what it is given. */
	public static final int EDIT = 1;

	protected final Container contentPanel = new JPanel();

	final JPanel buttons = new JPanel();

	protected BaseDialog(Dialog owner, int flags, boolean modal) {
		super(owner, modal);
		init(flags);
	}

	protected BaseDialog(Frame owner, int flags, boolean modal) {
		super(owner, modal);
		init(flags);
	}

	private void init(int flags) {
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		if (flags == 0) {
			addButton("OK", () -> {
				if (apply()) {
					dispose();
				}
			});
			addButton("Cancel", () -> {
				onCancel();
				dispose();
			});
		} else {
			addButton("Apply", this::apply);
			addButton("Reset", this::onReset);
			addButton("Close", () -> {
				onClose();
				dispose();
			});
		}
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
	}

	private void addButton(String text, Runnable action) {
		JButton button = new JButton(text);
		button.addActionListener(e -> action.run());
		buttons.add(button);
	}

	private boolean apply() {
		try {
			onApply();
			return true;
		} catch (IllegalArgumentException e) {
			MainFrame.handleException(e);
			return false;
		}
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			pack();
			setLocationRelativeTo(getOwner());
		}
		super.setVisible(visible);
	}

	/** The window a component lies in, or the component when it is one; null for none. */
	public static Window findWindow(Component component) {
		return component == null || component instanceof Window ? (Window) component
				: SwingUtilities.getWindowAncestor(component);
	}

	public abstract void onCancel();

	public abstract void onReset();

	public abstract void onClose();

	public abstract void onApply();
}
