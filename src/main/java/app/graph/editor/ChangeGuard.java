package app.graph.editor;

import java.util.Map;

/**
 * The editor's change listener. A vertex must hold a CellValue (the model reads its attributes),
 * and an edge may not join one port to itself; a refused change throws, and the model drops it.
 */
class ChangeGuard implements GraphChangeListener {

    public void beginUpdate() {
    }

    public void endUpdate() {
    }

    public void beforeChange(AttributedGraphModel source, Object cell, boolean validate) {
        if (!(source.getValue(cell) instanceof CellValue)) {
            throw new IllegalArgumentException(String.valueOf(cell));
        }
    }

    public void beforeConnect(AttributedGraphModel source, Object edge, Object sourcePort, Object targetPort, boolean validate) {
        if (sourcePort != null && sourcePort == targetPort) {
            throw new IllegalArgumentException(String.valueOf(edge));
        }
    }

    public void afterChange(AttributedGraphModel source, Object cell, boolean validate) {
    }

    public void beforeMove(AttributedGraphModel source, Object child, Object parent, boolean validate) {
    }

    public void afterMove(AttributedGraphModel source, Object child, Object parent, boolean validate) {
    }

    public void afterConnect(AttributedGraphModel source, Object edge, Object port, boolean validate) {
    }

    public void beforeAttributes(AttributedGraphModel source, Object cell, Map changes, boolean validate) {
    }
}
