package com.sysaria.tournamentManager.ui4;

import com.sysaria.tournamentManager.Resources;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;

/**
 * The program's main window over the loaded project, with a menu to refresh and close it.
 * Closing it ends the run on the project.
 */
public class MainFrame extends JFrame {
	public static final long serialVersionUID = 1L;

	public MainFrame() {
		JMenu menu = new JMenu("File");
		menu.add(new RefreshAction(this, null));
		menu.add(new CloseAction(this, null));
		setJMenuBar(new JMenuBar());
		getJMenuBar().add(menu);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				Resources.getInstance().shutdown();
			}
		});
	}

	public void showWindow() {
		setPreferredSize(new Dimension(800, 600));
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/** Shows the current project in the window. */
	public static void refresh(MainFrame frame) {
		frame.setTitle(Resources.getProject().getDirectory().getAbsolutePath());
	}

	public static void handleException(Exception e) {
		JOptionPane.showMessageDialog(null, e.toString(), null, JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
	}
}
