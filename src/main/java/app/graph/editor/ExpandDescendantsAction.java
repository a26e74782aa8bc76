package app.graph.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExpandDescendantsAction extends AbstractAction {
    final GraphEditor editor;

    ExpandDescendantsAction(GraphEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        GraphEditor.expandAllLayoutGraph(this.editor).getGraphLayoutCache().expand(GraphEditor.expandAllDescendantGraph(this.editor).getDescendants(GraphEditor.expandAllSelectionGraph(this.editor).getSelectionCells()));
    }
}
