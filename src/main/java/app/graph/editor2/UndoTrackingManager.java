/*
 * Undo manager that stores graph edits as its parent class does, then tells the controller to
 * refresh its undo state after each one.
 */
package app.graph.editor2;

import javax.swing.event.UndoableEditEvent;

import org.jgraph.graph.GraphUndoManager;

class UndoTrackingManager extends GraphUndoManager
{
	/** The editor instance that gets notified of undoable edits.  */
	final EditorController controller;
	
	UndoTrackingManager(EditorController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public void undoableEditHappened(UndoableEditEvent e)
	{
		// Calling super first means the edit is already stored when the controller refreshes.
		super.undoableEditHappened(e);
		controller.refreshUndoState();
	}
}
