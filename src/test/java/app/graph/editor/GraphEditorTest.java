/*
 * Drives a GraphEditor window on the Swing event thread and checks its graph model's change guard,
 * its collapse, expand and hide actions, its tree panel and its close setup. Each test builds its
 * own editor inside onEdt and stores it in the field, so the after-each step can dispose of it.
 * vertex, find, dispose and onEdt are public and static so the editor2 tests can reuse them.
 */
package app.graph.editor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;

import org.jgraph.JGraph;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.ParentMap;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The editor window's jobs; its helpers serve the editor2 tests too. */
public class GraphEditorTest {
    /**
     * Set by each test; the after-each step disposes of it on the event thread.
     */
    private GraphEditor editor;

    @AfterEach
    void close() throws Throwable {
        onEdt(() -> dispose(editor));
    }

    @Test
    void changeListenerIsAskedBeforeEachChangeAndRefusedChangesAreDropped() throws Throwable {
        onEdt(() -> {
            editor = new GraphEditor();
            AttributedGraphModel model = (AttributedGraphModel) GraphEditor.getGraph(editor).getModel();
            GraphLayoutCache cache = GraphEditor.getGraph(editor).getGraphLayoutCache();
            DefaultGraphCell a = vertex("a"), b = vertex("b");
            DefaultEdge edge = new DefaultEdge(new CellValue("e"));
            cache.insert(new Object[] {a, b, edge}, null, new ConnectionSet(edge, a.getChildAt(0), b.getChildAt(0)), null);
            assertTrue(model.contains(a) && model.contains(b) && model.contains(edge));
            assertSame(b.getChildAt(0), model.getTarget(edge));

            // the editor's own listener refuses a loop on one port and a vertex without attributes
            DefaultEdge loop = new DefaultEdge(new CellValue("loop"));
            cache.insert(new Object[] {loop}, null, new ConnectionSet(loop, a.getChildAt(0), a.getChildAt(0)), null);
            DefaultGraphCell plain = new DefaultGraphCell("plain");
            cache.insert(plain);
            assertFalse(model.contains(loop) || model.contains(plain));

            List<String> asked = new ArrayList<>();
            boolean[] refuse = {false};
            GraphChangeListener guard = model.getListener();
            // Wraps the editor's own listener. Each call is recorded by method name, with " new"
            // added when the cell in the second argument is not yet in the model. The call is then
            // either refused by throwing or passed on to the wrapped listener.
            model.setListener((GraphChangeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[] {GraphChangeListener.class}, (proxy, method, args) -> {
                        asked.add(method.getName() + (model.contains(args[1]) ? "" : " new"));
                        if (refuse[0]) {
                            throw new IllegalStateException();
                        }
                        return method.invoke(guard, args);
                    }));
            DefaultGraphCell c = vertex("c");
            cache.insert(c);
            cache.edit(null, new ConnectionSet(edge, c.getChildAt(0), false), null, null);
            cache.edit(Map.of(c, colour(Color.RED)), null, null, null);
            cache.remove(new Object[] {b});
            // Inserting c asks beforeChange and beforeAttributes while c is still new.
            // Reconnecting the edge's target gives afterConnect, recolouring gives
            // beforeAttributes on a known cell, and removing b gives afterChange.
            assertEquals(List.of("beforeChange new", "beforeAttributes new", "afterConnect", "beforeAttributes", "afterChange"), asked);
            assertTrue(model.contains(c) && !model.contains(b));
            assertSame(c.getChildAt(0), model.getTarget(edge));
            assertEquals(Color.RED, GraphConstants.getBackground(c.getAttributes()));
            // The colour lands both in the cell's attribute map and in the attributes of its
            // CellValue.
            assertEquals(Color.RED, GraphConstants.getBackground(((CellValue) c.getUserObject()).getAttributes()));

            refuse[0] = true;
            cache.edit(Map.of(c, colour(Color.BLUE)), null, null, null);
            cache.remove(new Object[] {a});
            // With the listener throwing, the blue recolour and the removal of a are both dropped,
            // so c stays red and a stays in the model.
            assertEquals(Color.RED, GraphConstants.getBackground(c.getAttributes()));
            assertTrue(model.contains(a));
        });
    }

    @Test
    void connectListenerIsToldTheSourcePortFirst() throws Throwable {
        onEdt(() -> {
            editor = new GraphEditor();
            List<Object> ports = new ArrayList<>();
            ((AttributedGraphModel) GraphEditor.getGraph(editor).getModel()).setListener(new ChangeGuard() {
                public void beforeConnect(AttributedGraphModel source, Object edge, Object sourcePort, Object targetPort, boolean validate) {
                    // Records the ports in the order the model passes them; the assertion expects
                    // source first, then target.
                    ports.addAll(List.of(sourcePort, targetPort));
                }
            });
            DefaultGraphCell a = vertex("a"), b = vertex("b");
            DefaultEdge edge = new DefaultEdge(new CellValue("e"));
            GraphEditor.getGraph(editor).getGraphLayoutCache().insert(new Object[] {a, b, edge}, null, new ConnectionSet(edge, a.getChildAt(0), b.getChildAt(0)), null);
            assertEquals(List.of(a.getChildAt(0), b.getChildAt(0)), ports);
        });
    }

    @Test
    void collapseExpandAndHideActOnTheSelectedCells() throws Throwable {
        onEdt(() -> {
            editor = new GraphEditor();
            JGraph graph = GraphEditor.getGraph(editor);
            GraphLayoutCache cache = graph.getGraphLayoutCache();
            DefaultGraphCell outer = vertex("outer"), inner = vertex("inner"), x = vertex("x"), y = vertex("y");
            ParentMap parents = new ParentMap();
            parents.addEntry(x, inner);
            parents.addEntry(y, inner);
            parents.addEntry(inner, outer);
            // Nesting is x and y inside inner, and inner inside outer.
            cache.insert(new Object[] {outer, inner, x, y}, null, null, parents);

            graph.setSelectionCell(inner);
            editor.collapseAction.actionPerformed(null);
            assertFalse(cache.isVisible(x) || cache.isVisible(y));
            assertTrue(cache.isVisible(inner));
            editor.expandAction.actionPerformed(null);
            assertTrue(cache.isVisible(x) && cache.isVisible(y));

            graph.setSelectionCells(new Object[] {inner, outer});
            editor.collapseAction.actionPerformed(null);
            graph.setSelectionCell(outer);
            editor.expandAction.actionPerformed(null);
            assertTrue(cache.isVisible(inner));
            // Expanding outer shows only its direct children: inner was collapsed along with it
            // and still hides x.
            assertFalse(cache.isVisible(x));
            editor.collapseAction.actionPerformed(null);
            // Expanding descendants opens every level below the selection at once.
            editor.expandDescendantsAction.actionPerformed(null);
            assertTrue(cache.isVisible(inner) && cache.isVisible(x) && cache.isVisible(y));

            graph.setSelectionCell(x);
            editor.hideAction.actionPerformed(null);
            assertFalse(cache.isVisible(x));
            assertTrue(cache.isVisible(y));
        });
    }

    @Test
    void treePanelListsFiltersAndSelectsTheGraphsCells() throws Throwable {
        onEdt(() -> {
            editor = new GraphEditor();
            editor.setVisible(true);
            JGraph graph = GraphEditor.getGraph(editor);
            DefaultGraphCell alpha = vertex("Alpha"), beta = vertex("beta");
            graph.getGraphLayoutCache().insert(new Object[] {alpha, beta});
            GraphTreePanel panel = find(editor, GraphTreePanel.class);
            JTree tree = find(panel, JTree.class);
            JTextField filter = find(panel, JTextField.class);
            assertEquals(2, tree.getRowCount());

            filter.setText("al");
            // The filter is fed a key release after setText. "al" keeps Alpha but not beta, so the
            // match ignores case.
            filter.dispatchEvent(new KeyEvent(filter, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_L, 'l'));
            assertEquals(1, tree.getRowCount());
            assertSame(alpha, ((DefaultMutableTreeNode) tree.getPathForRow(0).getLastPathComponent()).getUserObject());

            Rectangle row = tree.getRowBounds(0);
            // A click two pixels inside the first row's bounds selects that row's cell in the
            // graph.
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, row.x + 2, row.y + 2, 1, false));
            assertArrayEquals(new Object[] {alpha}, graph.getSelectionCells());
        });
    }

    @Test
    void closingTheWindowEndsTheProgram() throws Throwable {
        onEdt(() -> {
            editor = new GraphEditor();
            // Closing only disposes the window itself; a WindowCloseHandler must be registered as
            // well.
            assertEquals(WindowConstants.DISPOSE_ON_CLOSE, editor.getDefaultCloseOperation());
            assertTrue(Arrays.stream(editor.getWindowListeners()).anyMatch(l -> l instanceof WindowCloseHandler));
        });
    }

    /**
     * Builds a vertex holding a CellValue, with bounds of 40 by 20 at 10,10 and a single
     * DefaultPort, so getChildAt(0) is its port.
     */
    public static DefaultGraphCell vertex(String label) {
        DefaultGraphCell cell = new DefaultGraphCell(new CellValue(label));
        GraphConstants.setBounds(cell.getAttributes(), new Rectangle(10, 10, 40, 20));
        cell.add(new DefaultPort());
        return cell;
    }

    /**
     * An attribute map that sets only the background colour, for use as a per-cell edit.
     */
    private static Map colour(Color color) {
        Map attributes = new Hashtable();
        GraphConstants.setBackground(attributes, color);
        return attributes;
    }

    /**
     * Depth-first search in component order. A matching container is returned before its children
     * are looked at, and null comes back when nothing matches.
     */
    public static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            T found = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Disposes of the window without the close handler, which would end the test run. */
    public static void dispose(GraphEditor editor) {
        for (WindowListener listener : editor.getWindowListeners()) {
            editor.removeWindowListener(listener);
        }
        editor.dispose();
    }

    /**
     * Runs the body on the event thread and waits. Unwrapping the InvocationTargetException
     * rethrows the body's own assertion failure or exception, so a test fails with that rather
     * than with a wrapper.
     */
    public static void onEdt(Runnable body) throws Throwable {
        try {
            SwingUtilities.invokeAndWait(body);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
