/*
 * Shows a game tree as a Swing tree in a scroll pane, with a right-click menu holding one
 * selection-clearing action. setSelection marks the tree rows that match the items of a Selection.
 */
package com.sysaria.tournamentManager.l.tree;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import com.sysaria.tournamentManager.model.games.GameTree;
import com.sysaria.tournamentManager.model.selection.Selection;

/** A game tree shown as a tree of games; its menu clears the selection. */
public class NodeView extends JPanel {
	public static final long serialVersionUID = 1L;

	final JTree tree;

	public NodeView(GameTree games) {
		super(new BorderLayout());
		tree = new JTree(new GameTreeModel(this, games));
		JPopupMenu menu = new JPopupMenu();
		menu.add(new ClearSelectionAction(this, null));
		tree.setComponentPopupMenu(menu);
		add(new JScrollPane(tree), BorderLayout.CENTER);
	}

	/** Selects the game nodes chosen; none when null. */
	public void setSelection(Selection selection) {
		// The previous selection is dropped first, so a null or empty selection leaves nothing
		// selected.
		tree.clearSelection();
		if (selection == null) {
			return;
		}
		// Items are matched to nodes by reference (==), not equals, and only rows shown now count:
		// nodes inside collapsed branches have no row and stay unselected.
		for (Object node : selection.getItems()) {
			for (int row = 0; row < tree.getRowCount(); row++) {
				TreePath path = tree.getPathForRow(row);
				if (path.getLastPathComponent() == node) {
					tree.addSelectionPath(path);
				}
			}
		}
	}

	/**
	 * Returns the view passed in, unchanged.
	 */
	static NodeView getSelectionHolder(NodeView view) {
		return view;
	}
}
