/*
 * Keeps a private DefaultGraphModel whose vertices are DefaultGraphCells holding EditorFrames and
 * whose edges join frames. After its own painting the desktop draws a straight line between the
 * centres of each edge's two frames; moving or resizing a frame that has the component listener
 * repaints it, and closing a frame removes its cell, its edges and their descendants from the
 * model. The static getters hand the desktop, the model and both listeners to other classes.
 */
package app.graph.editor2;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JDesktopPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphModel;

/**
 * A desktop of editor frames linked in a frame graph: each frame is a vertex, and a frame opened
 * from another is joined to it by an edge, drawn as a line between the two frames. A closed
 * frame leaves the graph with its edges.
 */
public class FrameController extends JPanel
{
	private static final long serialVersionUID = 1L;

	private final GraphModel graphModel = new DefaultGraphModel();

	private final JDesktopPane desktop = new JDesktopPane() {
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			// getAll gives every cell in the model; vertices are skipped and each edge is drawn
			// once.
			Object[] cells = DefaultGraphModel.getAll(graphModel);
			for (int i = 0; i < cells.length; i++) {
				if (graphModel.isEdge(cells[i])) {
					// Each endpoint vertex's user object must be an EditorFrame; a frame's bounds
					// are in the desktop's coordinates, so the line meets the frames' centres.
					Rectangle source = boundsOf(DefaultGraphModel.getSourceVertex(graphModel, cells[i]));
					Rectangle target = boundsOf(DefaultGraphModel.getTargetVertex(graphModel, cells[i]));
					g.drawLine((int) source.getCenterX(), (int) source.getCenterY(),
							(int) target.getCenterX(), (int) target.getCenterY());
				}
			}
		}
	};

	private final InternalFrameListener frameListener = new InternalFrameAdapter() {
		public void internalFrameClosed(InternalFrameEvent e) {
			Object[] cell = { ((EditorFrame) e.getInternalFrame()).getCell() };
			Set cells = DefaultGraphModel.getEdges(graphModel, cell);
			// The vertex joins its edge set so one remove call takes out the vertex, its edges
			// and, through getDescendants, their children such as ports.
			cells.add(cell[0]);
			graphModel.remove(DefaultGraphModel.getDescendants(graphModel, cells.toArray()).toArray());
			// Repainting clears the lines of the removed edges.
			desktop.repaint();
		}
	};

	private final ComponentListener componentListener = new ComponentAdapter() {
		public void componentMoved(ComponentEvent e) {
			desktop.repaint();
		}

		public void componentResized(ComponentEvent e) {
			desktop.repaint();
		}
	};

	final Action newFrameAction = new NewFrameAction(this);

	/** Shows the given editor in the first frame, which stays open. */
	public FrameController(EditorController root) {
		super(new BorderLayout());
		EditorFrame frame = new EditorFrame();
		frame.initialize(root);
		// The first frame holds the root editor and cannot be closed, so its vertex stays in the
		// model.
		frame.setClosable(false);
		// The cell's user object is the frame itself, which boundsOf reads back when lines are
		// drawn.
		frame.setCell(new DefaultGraphCell(frame));
		// With null attributes, connections, parent map and edits, the insert only adds the
		// vertex.
		graphModel.insert(new Object[] { frame.getCell() }, null, null, null, null);
		frame.addComponentListener(componentListener);
		desktop.add(frame);
		desktop.setSelectedFrame(frame);
		JToolBar toolBar = new JToolBar();
		toolBar.add(newFrameAction);
		add(toolBar, BorderLayout.NORTH);
		add(desktop, BorderLayout.CENTER);
	}

	private Rectangle boundsOf(Object vertex) {
		return ((EditorFrame) ((DefaultGraphCell) vertex).getUserObject()).getBounds();
	}

	static JDesktopPane getDesktop(FrameController controller) {
		return controller.desktop;
	}

	static GraphModel getGraphModel(FrameController controller) {
		return controller.graphModel;
	}

	static InternalFrameListener getFrameListener(FrameController controller) {
		return controller.frameListener;
	}

	static ComponentListener getComponentListener(FrameController controller) {
		return controller.componentListener;
	}
}
