package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.core.model.PlayerNode;

class SelectNodesAction 
extends AbstractAction {
	
	public static final long serialVersionUID = 0L;
	final PairingPanel owner;

	SelectNodesAction(PairingPanel parent) {
		super();
		owner = parent;
	}

	public void actionPerformed(ActionEvent e) {
		boolean debug = PairingPanel.flag;
		
		List aux = PairingPanel.getTree(owner).getNodes();
		Vector players = new Vector();
		for (Object oo : aux) {
			// Only PlayerNode instances from the tree are listed, in tree order.
			if (oo instanceof PlayerNode) {
				players.add(oo);
			}
			// When PairingPanel.flag is set, only the first tree node is examined.
			if (debug) break;
		}
		PairingPanel.getList(owner).setItems(players);;
	}
}
