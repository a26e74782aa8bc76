/*
 * On a click over a tree row, selects the graph cell held by that row's node and scrolls the graph
 * to show it.
 */
package app.graph.editor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.jgraph.JGraph;

/**
 * Selects the clicked tree node's cell in the graph.
 */
class TreeMouseListener extends MouseAdapter {
    final GraphTreePanel panel;
    final JTree tree;
    final AttributedGraphModel model;
    final JGraph graph;
    final GraphEditor editor;

    TreeMouseListener(GraphTreePanel panel, JTree tree, AttributedGraphModel model, JGraph graph, GraphEditor editor) {
        this.panel = panel;
        this.tree = tree;
        this.model = model;
        this.graph = graph;
        this.editor = editor;
    }

    public void mouseClicked(MouseEvent e) {
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        // A click outside every row gives a null path and is ignored.
        if (path != null) {
            // The tree's nodes are DefaultMutableTreeNodes whose user objects are the model's
            // cells, as TreeFilterKeyListener builds them.
            Object cell = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
            graph.setSelectionCell(cell);
            graph.scrollCellToVisible(cell);
        }
    }
}
