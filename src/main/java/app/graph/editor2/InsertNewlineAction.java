package app.graph.editor2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Action which inserts a newline at the caret of the cell editor.
 */
class InsertNewlineAction extends AbstractAction
{
	/** The graph editor used for this action. */
	final GraphEditor graphEditor;
	
	/** The cell editor to work from. */
	final CellEditor cellEditor;
	
	InsertNewlineAction(CellEditor cellEditor, GraphEditor graphEditor)
	{
		super();
		this.cellEditor = cellEditor;
		this.graphEditor = graphEditor;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		Document document = cellEditor.textComponent.getDocument();
		try {
			document.insertString(cellEditor.textComponent.getCaretPosition(),"\n", null );
		} catch (BadLocationException ex) {
			ex.printStackTrace();
		}
	}

}
