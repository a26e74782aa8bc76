package com.sysaria.tournamentManager.ui.actions;

import java.util.Collections;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/** A tree whose nodes can be listed. */
class NodeTree extends JTree {
	public static final long serialVersionUID = 1L;

	NodeTree(DefaultMutableTreeNode root) {
		super(root);
	}

	/** The nodes, the root first, in the order they are shown. */
	List<TreeNode> getNodes() {
		return Collections.list(((DefaultMutableTreeNode) getModel().getRoot()).preorderEnumeration());
	}
}
