/*
 * Swing action that disposes the frame it was built with when triggered, for example from a menu
 * item or button.
 */
package com.sysaria.tournamentManager.ui4;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CloseAction extends AbstractAction {
	final MainFrame frame;
	
	public static final long serialVersionUID = 1L;
	
	private CloseAction(final MainFrame frame) {
		super();
		this.frame = frame;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		frame.dispose();
	}

	CloseAction(final MainFrame frame, final MainFrameAccess access) {
		this(frame);
	}
}
