/*
 * Tests the editor2 frame desktop held by the editor window. Each test starts a visible
 * GraphEditor window, finds its FrameController and desktop, and acts on the editor frames inside.
 * The tests cover undo and redo, the graph that links frames, growing cell editing with Enter and
 * Ctrl+Enter, and edge connection and point-editing rules. The editor test class's helpers run
 * everything on the event thread and dispose of the window afterwards without its close handler.
 */
package app.graph.editor2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static app.graph.editor.GraphEditorTest.dispose;
import static app.graph.editor.GraphEditorTest.find;
import static app.graph.editor.GraphEditorTest.onEdt;
import static app.graph.editor.GraphEditorTest.vertex;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JDesktopPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.GraphModel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.graph.editor.CellValue;

/** The editor2 parts, each reached from the editor window's start. */
class EditorFramesTest {
    /**
     * Fully qualified because this package has a GraphEditor class of its own, used unqualified
     * below for getInnerComponent.
     */
    private app.graph.editor.GraphEditor window;
    private FrameController frames;
    private JDesktopPane desktop;

    @BeforeEach
    void start() throws Throwable {
        onEdt(() -> {
            window = new app.graph.editor.GraphEditor();
            window.setVisible(true);
            // The window starts with one editor frame, which is selected; the tests below count on
            // that.
            frames = find(window, FrameController.class);
            desktop = FrameController.getDesktop(frames);
        });
    }

    @AfterEach
    void close() throws Throwable {
        onEdt(() -> dispose(window));
    }

    @Test
    void undoAndRedoStepThroughEditsAndFollowTheUndoManager() throws Throwable {
        onEdt(() -> {
            EditorController editor = ((EditorFrame) desktop.getSelectedFrame()).controller;
            // A fresh frame has nothing to undo or redo.
            assertFalse(editor.undoAction.isEnabled() || editor.redoAction.isEnabled());
            DefaultGraphCell cell = vertex("a");
            editor.graphComponent.getGraphLayoutCache().insert(cell);
            assertTrue(editor.undoAction.isEnabled());
            assertFalse(editor.redoAction.isEnabled());

            // Undo removes the inserted cell and makes redo available; redo restores the cell and
            // swaps the flags back.
            editor.undoAction.actionPerformed(null);
            assertFalse(editor.graphComponent.getModel().contains(cell));
            assertFalse(editor.undoAction.isEnabled());
            assertTrue(editor.redoAction.isEnabled());

            editor.redoAction.actionPerformed(null);
            assertTrue(editor.graphComponent.getModel().contains(cell));
            assertTrue(editor.undoAction.isEnabled());
            assertFalse(editor.redoAction.isEnabled());
        });
    }

    @Test
    void newFrameIsLinkedFromTheSelectedFrameInTheFrameGraph() throws Throwable {
        onEdt(() -> {
            EditorFrame first = (EditorFrame) desktop.getSelectedFrame();
            frames.newFrameAction.actionPerformed(null);
            EditorFrame added = (EditorFrame) desktop.getSelectedFrame();
            assertNotSame(first, added);
            assertEquals(2, desktop.getAllFrames().length);
            GraphModel graph = FrameController.getGraphModel(frames);
            Object[] edges = Arrays.stream(DefaultGraphModel.getAll(graph)).filter(graph::isEdge).toArray();
            assertEquals(1, edges.length);
            // The frame graph gets one edge, from the previously selected frame's cell to the new
            // frame's cell.
            assertSame(first.getCell(), DefaultGraphModel.getSourceVertex(graph, edges[0]));
            assertSame(added.getCell(), DefaultGraphModel.getTargetVertex(graph, edges[0]));

            // Closing the new frame removes its cell and the edge to it, but keeps the first
            // frame's cell.
            added.doDefaultCloseAction();
            assertFalse(graph.contains(added.getCell()) || graph.contains(edges[0]));
            assertTrue(graph.contains(first.getCell()));
        });
    }

    @Test
    void newFrameWithNoFrameSelectedOpensUnlinked() throws Throwable {
        onEdt(() -> {
            desktop.setSelectedFrame(null);
            frames.newFrameAction.actionPerformed(null);
            assertEquals(2, desktop.getAllFrames().length);
            GraphModel graph = FrameController.getGraphModel(frames);
            // Two roots, the two frames' cells, means no edge was added, since the edges of a
            // DefaultGraphModel are roots too.
            assertEquals(2, graph.getRootCount());
            assertTrue(graph.contains(((EditorFrame) desktop.getSelectedFrame()).getCell()));
        });
    }

    @Test
    void cellEditingTakesNewLinesGrowsAndStops() throws Throwable {
        onEdt(() -> {
            EditorView graph = ((EditorFrame) desktop.getSelectedFrame()).controller.graphComponent;
            DefaultGraphCell cell = vertex("a");
            graph.getGraphLayoutCache().insert(cell);
            graph.startEditingAtCell(cell);
            // getInnerComponent here belongs to this package's GraphEditor and yields the text
            // component inside the cell editor. Its ResizingEditorContainer ancestor is the box
            // whose height is measured.
            JTextComponent text = (JTextComponent) GraphEditor.getInnerComponent(graph.cellEditor);
            Container box = (Container) SwingUtilities.getAncestorOfClass(ResizingEditorContainer.class, text);
            box.doLayout();
            int height = box.getHeight();

            // With the caret after "a", plain Enter inserts a newline instead of ending the edit,
            // and the box grows once it is laid out again.
            text.setCaretPosition(1);
            press(text, 0);
            assertEquals("a\n", text.getText());
            box.doLayout();
            assertTrue(box.getHeight() > height);

            // Ctrl+Enter stops editing and stores the text, newline included, in the cell's
            // CellValue.
            press(text, InputEvent.CTRL_DOWN_MASK);
            assertFalse(graph.isEditing());
            assertEquals("a\n", ((CellValue) cell.getUserObject()).getValue());
        });
    }

    @Test
    void edgeOnOnePortIsRefusedAndPointsNeedShift() throws Throwable {
        onEdt(() -> {
            // Works in a newly opened frame, which is the selected one after the action.
            frames.newFrameAction.actionPerformed(null);
            EditorView graph = ((EditorFrame) desktop.getSelectedFrame()).controller.graphComponent;
            DefaultGraphCell a = vertex("a"), b = vertex("b");
            DefaultEdge edge = new DefaultEdge();
            graph.getGraphLayoutCache().insert(new Object[] {a, b, edge}, null, new ConnectionSet(edge, a.getChildAt(0), b.getChildAt(0)), null);
            GraphModel model = graph.getModel();
            // An edge may not end on its own source port, nor start on its own target port.
            assertFalse(model.acceptsTarget(edge, a.getChildAt(0)) || model.acceptsSource(edge, b.getChildAt(0)));
            assertTrue(model.acceptsTarget(edge, b.getChildAt(0)) && model.acceptsSource(edge, a.getChildAt(0)));

            // The edge's handle, taken from its view, for the point-editing checks.
            EdgeView.EdgeHandle handle = (EdgeView.EdgeHandle) graph.getGraphLayoutCache().getMapping(edge, false)
                    .getHandle(new GraphContext(graph, new Object[] {edge}));
            MouseEvent shift = new MouseEvent(graph, MouseEvent.MOUSE_PRESSED, 0, InputEvent.SHIFT_DOWN_MASK, 5, 5, 1, false);
            MouseEvent plain = new MouseEvent(graph, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false);
            // Adding and removing edge points both need Shift; the same press without Shift does
            // neither.
            assertTrue(handle.isAddPointEvent(shift) && handle.isRemovePointEvent(shift));
            assertFalse(handle.isAddPointEvent(plain) || handle.isRemovePointEvent(plain));
        });
    }

    /**
     * Sends a KEY_PRESSED Enter with no key char and the given modifier mask.
     */
    private static void press(Component target, int modifiers) {
        target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_PRESSED, 0, modifiers, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
    }

}
