package app.graph.editor2;

import java.awt.Component;
import java.awt.Container;

import org.jgraph.graph.DefaultGraphCellEditor;
import org.jgraph.graph.GraphCellEditor;

/**
 * The in-place cell editor: multi-line text in a container that grows with the text.
 */
public class GraphEditor extends DefaultGraphCellEditor
{
	private static final long serialVersionUID = 1L;

	protected GraphCellEditor createGraphCellEditor() {
		return new CellEditor(this);
	}

	protected Container createContainer() {
		return new ResizingEditorContainer(this);
	}

	static Component getEditingComponent(GraphEditor editor) {
		return editor.editingComponent;
	}

	static Component getInnerComponent(GraphEditor editor) {
		return ((CellEditor) editor.realEditor).textComponent;
	}
}
