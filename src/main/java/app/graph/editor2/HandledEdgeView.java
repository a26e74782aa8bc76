/*
 * Edge view whose handle is a ShiftEdgeHandle, so bend points are added or removed only while
 * Shift is held.
 */
package app.graph.editor2;

import org.jgraph.graph.CellHandle;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphContext;

class HandledEdgeView extends EdgeView
{
	
	final EditorView owner;

	HandledEdgeView(EditorView owner, Object cell) {
		super(cell);
		this.owner = owner;
	}
	
	@Override
	public CellHandle getHandle(GraphContext context) {
		return new ShiftEdgeHandle(this, context);
	}

}
