/*
 * Swing action that asks MainFrame.refresh to update the frame it was built with. The event
 * details are ignored.
 */
package com.sysaria.tournamentManager.ui4;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshAction extends AbstractAction {
	
	final MainFrame frame;
	
	public static final long serialVersionUID = 1L;
	
	private RefreshAction(final MainFrame frame) {
		super();
		this.frame = frame;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		MainFrame.refresh(frame);
	}

	RefreshAction(final MainFrame frame, final MainFrameAccess access) {
		this(frame);
	}
}
