/*
 * Rebuilds the whole tree from the graph model on construction, on each released key and on each
 * model change. Each pass clears the root, walks the model's roots depth-first, keeps a node when
 * its cell's text holds the lowercased filter or any descendant was kept, then reloads the tree
 * and expands every row.
 */
package app.graph.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.jgraph.event.GraphModelEvent;
import org.jgraph.event.GraphModelListener;

/**
 * Fills the tree with the model's cells whose text holds the filter field's text (and the groups
 * above them), again after each key and each change of the model.
 */
class TreeFilterKeyListener extends KeyAdapter implements GraphModelListener {
    final GraphTreePanel panel;
    final JTextField field;
    final AttributedGraphModel model;
    final DefaultTreeModel treeModel;
    final JTree tree;

    TreeFilterKeyListener(GraphTreePanel panel, JTextField field, AttributedGraphModel model, DefaultTreeModel treeModel, JTree tree) {
        this.panel = panel;
        this.field = field;
        this.model = model;
        this.treeModel = treeModel;
        this.tree = tree;
        // Joining the model before the first fill means no change after construction is missed.
        model.addGraphModelListener(this);
        fill();
    }

    public void keyReleased(KeyEvent e) {
        fill();
    }

    public void graphChanged(GraphModelEvent e) {
        fill();
    }

    void fill() {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();
        root.removeAllChildren();
        // Both sides are lowercased, so matching ignores case; an empty filter is contained in
        // every string, so every cell that is not a port is kept.
        String filter = field.getText().toLowerCase();
        for (int i = 0; i < model.getRootCount(); i++) {
            add(root, model.getRootAt(i), filter);
        }
        treeModel.reload();
        // The row count grows as rows expand, so reading it again on each pass expands nested
        // nodes too.
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    private void add(DefaultMutableTreeNode parent, Object cell, String filter) {
        // Ports and anything under them never enter the tree.
        if (model.isPort(cell)) {
            return;
        }
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(cell);
        for (int i = 0; i < model.getChildCount(cell); i++) {
            add(node, model.getChild(cell, i), filter);
        }
        // Children are added first, so a group is kept when any descendant matched even though its
        // own text does not.
        if (node.getChildCount() > 0 || String.valueOf(cell).toLowerCase().contains(filter)) {
            parent.add(node);
        }
    }
}
