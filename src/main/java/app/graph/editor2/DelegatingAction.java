package app.graph.editor2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * Forwards action events to another action, with the editor's
 * graph component as the event source.
 */
public class DelegatingAction extends AbstractAction
{
	
	protected Action target;
	
	final EditorController editor;

	public DelegatingAction(EditorController editor, Action target, ImageIcon icon) {
		super("", icon);
		this.target = target;
		this.editor = editor;
	}

	/**
	 * Forward the action event
	 */
	public void actionPerformed(ActionEvent e) {
		ActionEvent event = new ActionEvent(editor.graphComponent,
				e.getID(), e.getActionCommand(), e.getModifiers());
		target.actionPerformed(event);
	}

}
