/*
 * Panel with a filter text field above a scrollable tree, arranged by a grid layout manager with
 * equal column weight. The tree starts with only a hidden root. Keys typed in the field go to
 * TreeFilterKeyListener, which gets the model, tree model and tree. Mouse events in the tree go to
 * TreeMouseListener along with the graph and editor.
 */
package app.graph.editor;

import com.sysaria.layout.GridLayoutManager;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.jgraph.JGraph;

public class GraphTreePanel extends JPanel {
    private static final long serialVersionUID = 1;
    /**
     * Texts the constructor reads: index 0 is the root label, 1 and 3 are the layout constraints
     * for the tree and the field, and 2 is the field's starting text.
     */
    private static final String[] texts;

    static {
        String[] strArr = new String[4];
        strArr[0] = decode("");
        strArr[1] = decode("");
        strArr[2] = decode("");
        strArr[3] = decode("");
        texts = strArr;
    }

    // each character of the literal is XOR-ed with a five-value cycling mask
    private static String decode(String literal) {
        char[] chars = literal.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 103;
                    break;
                case 1:
                    mask = 111;
                    break;
                case 2:
                    mask = 107;
                    break;
                case 3:
                    mask = 22;
                    break;
                default:
                    mask = 42;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public GraphTreePanel(GraphEditor editor, JGraph graph) {
        super(new GridLayoutManager());
        ((GridLayoutManager) getLayout()).setDefaultColumnWeight(1);
        // The graph must use an AttributedGraphModel, otherwise this cast throws
        // ClassCastException.
        AttributedGraphModel model = (AttributedGraphModel) graph.getModel();
        JTextField filterField = new JTextField(texts[2]);
        add(filterField, texts[3]);
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(texts[0]);
        final DefaultTreeModel treeModel = new DefaultTreeModel(root);
        final JTree jTree = new JTree(treeModel);
        // The root is hidden but root handles are shown, so its children appear as top-level
        // expandable nodes.
        jTree.setRootVisible(false);
        jTree.setAutoscrolls(true);
        jTree.setShowsRootHandles(true);
        jTree.setEditable(false);
        add(new JScrollPane(jTree), texts[1]);
        filterField.addKeyListener(new TreeFilterKeyListener(this, filterField, model, treeModel, jTree));
        jTree.addMouseListener(new TreeMouseListener(this, jTree, model, graph, editor));
    }

    /**
     * Passes the message on to GraphEditor.showMessage.
     */
    protected static void showMessage(String message) {
        GraphEditor.showMessage(message);
    }
}
