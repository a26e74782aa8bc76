package app.graph.editor2;

import java.awt.event.MouseEvent;

import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphContext;

/**
 * An edge handle which only adds and removes points while
 * the shift key is pressed.
 */
public class ShiftEdgeHandle extends EdgeView.EdgeHandle
{

	public ShiftEdgeHandle(EdgeView view, GraphContext context) {
		super(view, context);
	}

	/* (non-Javadoc)
	 * @see org.jgraph.graph.EdgeView.EdgeHandle#isAddPointEvent(java.awt.event.MouseEvent)
	 */
	@Override
	public boolean isAddPointEvent(MouseEvent event) {
		return event.isShiftDown();
	}

	/* (non-Javadoc)
	 * @see org.jgraph.graph.EdgeView.EdgeHandle#isRemovePointEvent(java.awt.event.MouseEvent)
	 */
	@Override
	public boolean isRemovePointEvent(MouseEvent event) {
		return event.isShiftDown();
	}

}
