package app.graph.editor2;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphCellEditor;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.VertexView;

/**
 * The edited graph, whose cells can be hidden, collapsed and expanded: vertices are edited in
 * place as multi-line text, and edge points are added or removed only with Shift.
 */
public class EditorView extends JGraph
{
	private static final long serialVersionUID = 1L;

	/** The in-place editor of the vertices. */
	final GraphEditor cellEditor = new GraphEditor();

	public EditorView(GraphModel model) {
		super(model);
		setGraphLayoutCache(new GraphLayoutCache(model, new DefaultCellViewFactory() {
			protected VertexView createVertexView(Object cell) {
				return new VertexView(cell) {
					public GraphCellEditor getEditor() {
						return EditorView.this.cellEditor;
					}
				};
			}

			protected EdgeView createEdgeView(Object cell) {
				return new HandledEdgeView(EditorView.this, cell);
			}
		}, true));
	}
}
