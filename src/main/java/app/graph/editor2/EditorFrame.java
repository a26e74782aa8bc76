package app.graph.editor2;

import javax.swing.JInternalFrame;

import org.jgraph.graph.DefaultGraphCell;

/**
 * An internal frame holding a graph editor; its cell stands for it in the frame graph.
 */
public class EditorFrame extends JInternalFrame
{
	private static final long serialVersionUID = 1L;

	/** The editor shown in this frame. */
	EditorController controller;

	private DefaultGraphCell cell;

	public EditorFrame() {
		super("", true, true, true, true);
	}

	/** Opens an editor on a new, empty graph. */
	public void initialize() {
		initialize(new EditorController(new EdgeCheckedGraphModel()));
	}

	void initialize(EditorController controller) {
		this.controller = controller;
		setContentPane(controller);
		setSize(400, 300);
		setVisible(true);
	}

	public DefaultGraphCell getCell() {
		return cell;
	}

	public void setCell(DefaultGraphCell cell) {
		this.cell = cell;
	}
}
