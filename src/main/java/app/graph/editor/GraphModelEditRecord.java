/*
 * Builds jgraph's GraphModelEdit for an AttributedGraphModel, carrying inserted and removed cells,
 * attributes, connections and parent changes.
 */
package app.graph.editor;

import java.util.Map;

import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.ParentMap;

/**
 * An edit of an attributed model.
 */
class GraphModelEditRecord extends DefaultGraphModel.GraphModelEdit {
    private static final long serialVersionUID = 1;

    GraphModelEditRecord(AttributedGraphModel model, Object[] inserted, Object[] removed, Map attributes, ConnectionSet connections, ParentMap parents) {
        // GraphModelEdit is an inner class, so this qualified super call makes the given model the
        // edit's enclosing instance.
        model.super(inserted, removed, attributes, connections, parents);
    }
}
