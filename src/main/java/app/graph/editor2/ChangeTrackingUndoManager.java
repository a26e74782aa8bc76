package app.graph.editor2;

import javax.swing.event.UndoableEditEvent;

import org.jgraph.graph.GraphUndoManager;

class ChangeTrackingUndoManager extends GraphUndoManager {
	/** The editor instance that gets notified of undoable edits.  */
	final EditorController host;
	
	ChangeTrackingUndoManager(EditorController host) {
		super();
		this.host = host;
	}
	
	@Override
	public void undoableEditHappened(UndoableEditEvent e) {
		super.undoableEditHappened(e);
		host.refreshUndoState();
	}
}
