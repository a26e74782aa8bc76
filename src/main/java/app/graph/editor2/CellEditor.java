/*
 * A GraphCellEditor whose component is a text area inside a black line border; each edit starts
 * from the graph's text for the cell, and the edited text is the editor's value.
 */
package app.graph.editor2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import org.jgraph.JGraph;
import org.jgraph.graph.GraphCellEditor;

/**
 * Edits a cell's text in a bordered text area: Enter inserts a new line, Ctrl+Enter ends editing.
 */
class CellEditor extends AbstractCellEditor implements GraphCellEditor
{
	private static final long serialVersionUID = 1L;

	/** The text being edited. */
	final JTextComponent textComponent = new JTextArea();

	/** The text inside its border. */
	final JPanel editingComponent = new JPanel(new BorderLayout());

	CellEditor(GraphEditor graphEditor) {
		editingComponent.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		editingComponent.add(textComponent, BorderLayout.CENTER);
		Action newline = new InsertNewlineAction(this, graphEditor);
		Action stop = new StopEditingAction(this);
		// Plain Enter goes to the newline action and Ctrl+Enter to the stop action; each action is
		// also its own action-map key, so both maps agree.
		textComponent.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), newline);
		textComponent.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), stop);
		textComponent.getActionMap().put(newline, newline);
		textComponent.getActionMap().put(stop, stop);
	}

	public Component getGraphCellEditorComponent(JGraph graph, Object cell, boolean isSelected) {
		// The one text area serves every edit, so its text is replaced whenever a cell starts
		// editing.
		textComponent.setText(graph.convertValueToString(cell));
		// The graph places the bordered panel, not the bare text area, over the cell.
		return editingComponent;
	}

	public Object getCellEditorValue() {
		return textComponent.getText();
	}
}
