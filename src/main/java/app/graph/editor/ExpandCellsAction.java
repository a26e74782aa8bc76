/*
 * Swing action that expands the cells selected in the editor's graph through its layout cache; the
 * graph comes from GraphEditor's static getGraph.
 */
package app.graph.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExpandCellsAction extends AbstractAction {
    final GraphEditor editor;

    ExpandCellsAction(GraphEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        GraphEditor.getGraph(this.editor).getGraphLayoutCache().expand(GraphEditor.getGraph(this.editor).getSelectionCells());
    }
}
