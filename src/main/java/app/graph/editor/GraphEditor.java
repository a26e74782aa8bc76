package app.graph.editor;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.Statement;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.jgraph.JGraph;

import app.graph.editor2.EditorController;
import app.graph.editor2.FrameController;

/**
 * The editor window: the tree of the graph's cells beside a desktop of editor frames, the first
 * of which edits the attributed graph. Closing the window ends the program.
 */
public class GraphEditor extends JFrame {
    private static final long serialVersionUID = 1;

    /** The statement and connection the close handler shuts; null while no setting names one. */
    static Statement statement;
    static Connection connection;

    private final JGraph graph;
    final Action collapseAction = new CollapseCellsAction(this);
    final Action expandAction = new ExpandCellsAction(this);
    final Action expandDescendantsAction = new ExpandDescendantsAction(this);
    final Action hideAction = new HideCellsAction(this);

    public GraphEditor() {
        EditorController root = new EditorController(new AttributedGraphModel(null, null, new ChangeGuard()));
        graph = root.graphComponent;
        JToolBar toolBar = new JToolBar();
        toolBar.add(collapseAction);
        toolBar.add(expandAction);
        toolBar.add(expandDescendantsAction);
        toolBar.add(hideAction);
        getContentPane().add(toolBar, BorderLayout.NORTH);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new GraphTreePanel(this, graph), new FrameController(root));
        split.setDividerLocation(200);
        getContentPane().add(split);
        addWindowListener(new WindowCloseHandler());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(900, 600);
    }

    static JGraph getGraph(GraphEditor editor) {
        return editor.graph;
    }

    static void showMessage(String message) {
        JOptionPane.showMessageDialog(null, message);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new GraphEditor().setVisible(true));
    }
}
