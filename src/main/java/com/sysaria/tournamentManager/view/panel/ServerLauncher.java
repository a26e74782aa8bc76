package com.sysaria.tournamentManager.view.panel;

import com.sysaria.tournamentManager.MainFrame;
import com.sysaria.tournamentManager.RunMode;

import java.awt.Component;

/** Starts a run of the program: the start window, where a project is chosen and started. */
public class ServerLauncher {
	/** Opens the start window; its server choice is the one it opens with. */
	public static MainFrame launch(Component parent, RunMode mode) {
		MainFrame frame = new MainFrame();
		frame.setLocationRelativeTo(parent);
		return frame;
	}
}
