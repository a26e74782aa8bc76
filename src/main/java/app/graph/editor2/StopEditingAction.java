package app.graph.editor2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action which stops the current editing session.
 */
class StopEditingAction extends AbstractAction
{
	/** The cell editor whose editing is stopped. */
	final CellEditor editor;
	
	StopEditingAction(CellEditor editor) {
		this.editor = editor;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		editor.stopCellEditing();
	}

}
