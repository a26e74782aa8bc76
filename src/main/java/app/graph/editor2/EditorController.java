package app.graph.editor2;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.TransferHandler;

import org.jgraph.graph.GraphModel;
import org.jgraph.graph.GraphUndoManager;

/**
 * A graph editing panel: the graph under a tool bar with undo and redo, and cut, copy and paste
 * forwarded to the graph.
 */
public class EditorController extends JPanel
{
	private static final long serialVersionUID = 1L;

	/** The graph being edited. */
	public final EditorView graphComponent;

	final GraphUndoManager undoManager = new UndoTrackingManager(this);

	final Action undoAction = new UndoAction(this, null, null);

	final Action redoAction = new RedoAction(this, null, null);

	public EditorController(GraphModel model) {
		super(new BorderLayout());
		graphComponent = new EditorView(model);
		model.addUndoableEditListener(undoManager);
		JToolBar toolBar = new JToolBar();
		toolBar.add(undoAction);
		toolBar.add(redoAction);
		toolBar.add(new DelegatingAction(this, TransferHandler.getCutAction(), null));
		toolBar.add(new DelegatingAction(this, TransferHandler.getCopyAction(), null));
		toolBar.add(new DelegatingAction(this, TransferHandler.getPasteAction(), null));
		add(toolBar, BorderLayout.NORTH);
		add(new JScrollPane(graphComponent), BorderLayout.CENTER);
		refreshUndoState();
	}

	public void undo() {
		undoManager.undo(graphComponent.getGraphLayoutCache());
		refreshUndoState();
	}

	public void redo() {
		undoManager.redo(graphComponent.getGraphLayoutCache());
		refreshUndoState();
	}

	/** Enables undo and redo as far as the undo manager can go. */
	void refreshUndoState() {
		undoAction.setEnabled(undoManager.canUndo(graphComponent.getGraphLayoutCache()));
		redoAction.setEnabled(undoManager.canRedo(graphComponent.getGraphLayoutCache()));
	}
}
