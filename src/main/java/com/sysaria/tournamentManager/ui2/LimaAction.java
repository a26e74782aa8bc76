package com.sysaria.tournamentManager.ui2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action forwarding its selection to the tab controller.
 */
class LimaAction extends AbstractAction {
	protected static final long serialVersionUID = 1L;
	private LimaAction(TabController par) {
		parent = par;
	}
	LimaAction(TabController par, ControllerAccess access) {
		this(par);
	}
	/** 
	 * Respond to selection of this effect
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		TabController.runLima(parent);
	}
	/**
	 * The parent controller.
	 */
	final TabController parent;

}
