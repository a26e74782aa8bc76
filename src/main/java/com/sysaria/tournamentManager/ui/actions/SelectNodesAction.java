/*
 * Swing action that gathers the player nodes from its pairing panel's tree and puts them into that
 * panel's list, replacing the list's items.
 */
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
		
		List nodes = PairingPanel.getTree(owner).getNodes();
		// Nodes that are not players are skipped, and an empty tree leaves the list empty.
		Vector players = new Vector();
		for (Object node : nodes) {
			if (node instanceof PlayerNode) {
				players.add(node);
			}
			// With the panel's static flag set, the loop ends after the first node, so at most one
			// player is collected.
			if (debug) break;
		}
		PairingPanel.getList(owner).setItems(players);
	}
}
