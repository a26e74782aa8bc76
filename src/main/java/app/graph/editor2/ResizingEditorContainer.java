package app.graph.editor2;

import java.awt.Dimension;

import org.jgraph.graph.DefaultGraphCellEditor;

/**
 * An editor container which sizes the inner component after the
 * editing component and keeps its own height at the preferred height.
 */
class ResizingEditorContainer extends DefaultGraphCellEditor.EditorContainer
{
	final GraphEditor owner;

	ResizingEditorContainer(GraphEditor owner)
	{
		owner.super();
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.Container#doLayout()
	 */
	@Override
	public void doLayout() {
		super.doLayout();
		Dimension size = getSize();
		Dimension editingSize = GraphEditor.getEditingComponent(owner).getSize();
		GraphEditor.getInnerComponent(owner).setSize(
			editingSize.width - 2, editingSize.height);
		setSize(size.width, getPreferredSize().height);
	}

}
