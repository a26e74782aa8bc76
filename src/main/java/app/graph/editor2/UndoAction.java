/*
 * Swing action that hands undo to its EditorController, showing whatever name and icon the caller
 * supplies in menus or buttons.
 */
package app.graph.editor2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class UndoAction extends AbstractAction
{
	/** The controller that performs the undo. */
	final EditorController controller;
	
	UndoAction(EditorController controller, String name, Icon icon) {
		super(name, icon);
		this.controller = controller;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The event is ignored; the controller alone decides what gets undone.
		controller.undo();
	}

}
