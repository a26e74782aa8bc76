/*
 * Leaf tree node that holds a competitor. Passing false forbids children, and the node is labelled
 * with the competitor's name.
 */
package com.sysaria.tournamentManager.core.model;

import com.sysaria.tournamentManager.model.competitor.Competitor;

import javax.swing.tree.DefaultMutableTreeNode;

/** A competitor's node in a tree of a tournament. */
public class PlayerNode extends DefaultMutableTreeNode {
	public static final long serialVersionUID = 1L;

	public PlayerNode(Competitor competitor) {
		super(competitor, false);
	}

	public Competitor getCompetitor() {
		return (Competitor) getUserObject();
	}

	@Override
	public String toString() {
		return getCompetitor().getName();
	}
}
