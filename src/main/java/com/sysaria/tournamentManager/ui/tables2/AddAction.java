/*
 * Creates a match through a confirmation dialog and adds it to the standings panel's tournament
 * unless the dialog is cancelled.
 */
package com.sysaria.tournamentManager.ui.tables2;

import com.sysaria.tournamentManager.model.competitor.Match;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AddAction extends AbstractAction {
	public final static long serialVersionUID = 0L;
	final StandingsPanel owner;
	AddAction(StandingsPanel owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		if (owner.tournament==null) return;
		Match m = new Match();
		Frame owningFrame = null;
		Container rootCont = owner.getTopLevelAncestor();
		// The dialog gets a parent only when the panel sits inside a Frame; otherwise it receives
		// null.
		if (rootCont instanceof Frame) {
			owningFrame = (Frame)rootCont;
		}
		ConfirmDialog dlg = new ConfirmDialog(m, true, owner.tournament.getSettings(), owningFrame);
		if (dlg.isCancelled()) return;
		owner.tournament.addMatch(m);
	}
}
