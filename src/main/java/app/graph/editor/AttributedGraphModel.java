/*
 * Extends the JGraph default model so that each cell's value can be a CellValue holding a map of
 * attributes, and so that a GraphChangeListener hears about every insert, remove, connect,
 * reparent and attribute edit before the base class applies it. insert, remove and edit first run
 * the matching handle methods with preview true, and these call the notify methods. If the
 * listener throws, the stack trace is printed and the change is dropped unless CellValue.debugMode
 * is set. handleAttributes also writes incoming attributes into the CellValue objects and records
 * their prior values for undo, while valueMap is a side table from a cell's value back to the
 * cell.
 */
package app.graph.editor;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.undo.UndoableEdit;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.ParentMap;

public class AttributedGraphModel extends DefaultGraphModel {
    public static final String title;
    /**
     * Keyed by a cell's value and holding the cell itself; handleInsert fills it and handleRemove
     * empties it, but only when they run with preview false.
     */
    protected Map valueMap;
    /**
     * May be null, in which case every notify method does nothing.
     */
    protected GraphChangeListener listener;

    static {
        // each character of the literal is XOR-ed with a five-value cycling mask
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 20;
                    break;
                case 1:
                    mask = 47;
                    break;
                case 2:
                    mask = 32;
                    break;
                case 3:
                    mask = 123;
                    break;
                default:
                    mask = 120;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        title = new String(chars).intern();
    }

    /**
     * Leaves listener null, so no notifications are sent until setListener is called.
     */
    public AttributedGraphModel() {
        this.valueMap = new Hashtable();
    }

    public AttributedGraphModel(List cells, AttributeMap attributes) {
        this(cells, attributes, null);
    }

    public AttributedGraphModel(List cells, AttributeMap attributes, GraphChangeListener listener) {
        super(cells, attributes);
        this.valueMap = new Hashtable();
        this.listener = listener;
    }

    /**
     * Null keys or values are ignored; the cell's value must be a CellValue, otherwise the cast
     * throws ClassCastException.
     */
    public void setCellAttribute(Object cell, Object key, Object value) {
        if (key == null || value == null) {
            return;
        }
        CellValue cellValue = (CellValue) getValue(cell);
        cellValue.putAttribute(key, value);
        // The attribute was written straight into the value object and not through an edit, so the
        // base model's cellsChanged is used to report the cell as changed.
        cellsChanged(new Object[]{cell});
    }

    /**
     * Called by the base model while it applies an attribute edit: besides the view attributes
     * handled by super, each entry's attributes are copied into the cell's CellValue. The returned
     * map is the undo map, and the entry added here is keyed by the CellValue object and holds the
     * previous values of overwritten keys only. Example: a value holding color=red that receives
     * {color=blue, size=2} adds value -> {color=red}.
     */
    protected Map handleAttributes(Map attributeMap) {
        boolean debugMode = CellValue.debugMode;
        Map changeMap = super.handleAttributes(attributeMap);
        if (attributeMap != null) {
            // super can return null, so a new map is made to hold the CellValue entries.
            if (changeMap == null) {
                changeMap = new Hashtable();
            }
            Iterator iterator = attributeMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object object = getValue(entry.getKey());
                Map attrValues = (Map) entry.getValue();
                // Cells whose value is not a CellValue get only the base handling.
                if (object instanceof CellValue) {
                    CellValue cellValue = (CellValue) object;
                    Map attrChanges = new Hashtable();
                    Iterator attrIterator = attrValues.entrySet().iterator();
                    while (attrIterator.hasNext()) {
                        Map.Entry attrEntry = (Map.Entry) attrIterator.next();
                        Object attrKey = attrEntry.getKey();
                        Object attrValue = attrEntry.getValue();
                        // putAttribute returns null for a null key or value and for a key that had
                        // no entry, so neither case adds to the undo map.
                        Object oldValue = cellValue.putAttribute(attrKey, attrValue);
                        if (oldValue != null) {
                            attrChanges.put(attrKey, oldValue);
                        }
                        if (debugMode) {
                            break;
                        }
                    }
                    changeMap.put(object, attrChanges);
                }
                if (debugMode) {
                    break;
                }
            }
        }
        return changeMap;
    }

    public GraphChangeListener getListener() {
        return this.listener;
    }

    public void setListener(GraphChangeListener listener) {
        this.listener = listener;
    }

    public Object getStoredValue(Object key) {
        return this.valueMap.get(key);
    }

    /**
     * Hashtable rejects null, so a null key or value here throws NullPointerException.
     */
    protected void storeValue(Object key, Object value) {
        this.valueMap.put(key, value);
    }

    protected void removeStoredValue(Object key) {
        this.valueMap.remove(key);
    }

    /**
     * Shortcuts to the value object of a child's parent and of an edge's source and target
     * vertices; getSourceVertex and getTargetVertex go from the edge's port to the vertex that
     * owns it.
     */
    public Object getParentValue(Object child) {
        return getValue(getParent(child));
    }

    public Object getSourceValue(Object edge) {
        return getValue(getSourceVertex(this, edge));
    }

    public Object getTargetValue(Object edge) {
        return getValue(getTargetVertex(this, edge));
    }

    /**
     * A call that changes only the parent map, or has nothing in it, skips the listener and goes
     * straight to the base edit.
     */
    public void edit(Map attrMap, ConnectionSet connSet, ParentMap parentMap, UndoableEdit[] edits) {
        if ((attrMap != null && !attrMap.isEmpty()) || (connSet != null && !connSet.isEmpty())) {
            try {
                // Preview order is connections, then parents, then attributes; the base edit runs
                // only when all three return without throwing.
                handleConnections(connSet, true);
                handleParents(parentMap, true);
                handleAttributeMap(attrMap, true);
                super.edit(attrMap, connSet, parentMap, edits);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                if (CellValue.debugMode) {
                    super.edit(attrMap, connSet, parentMap, edits);
                    return;
                }
                return;
            }
        }
        super.edit(attrMap, connSet, parentMap, edits);
    }

    /**
     * Used when cells are cloned; CellValue.clone gives the copy its own attribute table, so keys
     * can be added or removed on the copy without touching the original's map.
     */
    protected Object cloneUserObject(Object object) {
        if (object instanceof CellValue) {
            return ((CellValue) object).clone();
        }
        return super.cloneUserObject(object);
    }

    /**
     * Only String values replace the label inside a CellValue; the old label is returned so the
     * change can be undone, and any other value goes to the base class.
     */
    public Object valueForCellChanged(Object cell, Object value) {
        Object cellObj = getValue(cell);
        if (cellObj instanceof CellValue && value instanceof String) {
            CellValue cellValue = (CellValue) cellObj;
            Object oldValue = cellValue.getValue();
            cellValue.setValue(value);
            return oldValue;
        }
        return super.valueForCellChanged(cell, value);
    }

    /**
     * Any of cells, attrMap or connSet being non-null triggers the preview, so a call carrying
     * only a parent map skips the listener.
     */
    public void insert(Object[] cells, Map attrMap, ConnectionSet connSet, ParentMap parentMap, UndoableEdit[] edits) {
        if (cells != null || attrMap != null || connSet != null) {
            try {
                handleInsert(cells, attrMap, connSet, parentMap, true);
                super.insert(cells, attrMap, connSet, parentMap, edits);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                if (CellValue.debugMode) {
                    super.insert(cells, attrMap, connSet, parentMap, edits);
                    return;
                }
                return;
            }
        }
        super.insert(cells, attrMap, connSet, parentMap, edits);
    }

    /**
     * Each non-port cell is announced through afterChange with preview true before the base
     * removal; a listener exception cancels the removal unless debugMode is set.
     */
    public void remove(Object[] cells) {
        if (cells != null) {
            try {
                handleRemove(cells, true);
                super.remove(cells);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                if (CellValue.debugMode) {
                    super.remove(cells);
                    return;
                }
                return;
            }
        }
        super.remove(cells);
    }

    /**
     * With preview false it also records each announced cell in valueMap under its value.
     * Vertices, meaning cells that are neither port nor edge, are announced first through
     * beforeChange. Edges come next through beforeConnect, then the connection, parent and
     * attribute previews follow.
     */
    public void handleInsert(Object[] cells, Map attrMap, ConnectionSet connSet, ParentMap parentMap, boolean preview) throws Exception {
        boolean debugMode = CellValue.debugMode;
        if (cells != null || attrMap != null || connSet != null) {
            int i = 0;
            if (cells != null) {
                while (i < cells.length) {
                    if (!isPort(cells[i]) && !isEdge(cells[i])) {
                        notifyBeforeChange(cells[i], preview);
                        if (!preview) {
                            storeValue(getValue(cells[i]), cells[i]);
                        }
                    }
                    if (debugMode) {
                        break;
                    }
                    i++;
                }
                for (int i2 = 0; i2 < cells.length; i2++) {
                    // Edges are announced only when a connection set is given; the source and
                    // target ports are the ones that set names for the edge.
                    if (!isPort(cells[i2]) && isEdge(cells[i2]) && connSet != null) {
                        Object source = connSet.getPort(cells[i2], true);
                        Object target = connSet.getPort(cells[i2], false);
                        notifyBeforeConnect(cells[i2], source, target, preview);
                        if (!preview) {
                            storeValue(getValue(cells[i2]), cells[i2]);
                        }
                    }
                    if (debugMode) {
                        break;
                    }
                }
            }
            // The new edges are not in the model yet at this point, so handleConnections skips
            // them and they are reported only by the beforeConnect calls above.
            handleConnections(connSet, preview);
            handleParents(parentMap, preview);
            handleAttributeMap(attrMap, preview);
        }
    }

    /**
     * Every non-port cell, vertex or edge, goes to afterChange, and with preview false its
     * valueMap entry is dropped.
     */
    protected void handleRemove(Object[] cells, boolean preview) throws Exception {
        boolean debugMode = CellValue.debugMode;
        if (cells != null) {
            int i = 0;
            while (i < cells.length) {
                if (!isPort(cells[i])) {
                    notifyAfterChange(cells[i], preview);
                    if (!preview) {
                        removeStoredValue(getValue(cells[i]));
                    }
                }
                if (debugMode) {
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Only connections of edges already in the model are reported: a source-end change goes to
     * afterMove with the new port passed in the parent slot, and any other end goes to
     * afterConnect.
     */
    protected void handleConnections(ConnectionSet connections, boolean preview) throws Exception {
        boolean debugMode = CellValue.debugMode;
        if (connections != null) {
            Iterator iterator = connections.connections();
            while (iterator.hasNext()) {
                ConnectionSet.Connection connection = (ConnectionSet.Connection) iterator.next();
                Object edge = connection.getEdge();
                if (contains(edge)) {
                    if (connection.isSource()) {
                        notifyAfterMove(edge, connection.getPort(), preview);
                        if (!debugMode) {
                            continue;
                        }
                    }
                    notifyAfterConnect(edge, connection.getPort(), preview);
                }
                if (debugMode) {
                    return;
                }
            }
        }
    }

    /**
     * Reparenting is reported only for children already in the model, with one beforeMove call for
     * each entry.
     */
    protected void handleParents(ParentMap parentMap, boolean preview) throws Exception {
        boolean debugMode = CellValue.debugMode;
        if (parentMap != null) {
            Iterator iterator = parentMap.entries();
            while (iterator.hasNext()) {
                ParentMap.Entry parentEntry = (ParentMap.Entry) iterator.next();
                Object parent = parentEntry.getParent();
                Object child = parentEntry.getChild();
                if (contains(child)) {
                    notifyBeforeMove(child, parent, preview);
                }
                if (debugMode) {
                    return;
                }
            }
        }
    }

    /**
     * Every non-port cell in the attribute map gets beforeAttributes with its requested changes,
     * so the listener sees the new values before handleAttributes writes them.
     */
    protected void handleAttributeMap(Map attrMap, boolean preview) throws Exception {
        boolean debugMode = CellValue.debugMode;
        if (attrMap != null) {
            Iterator iterator = attrMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object cell = entry.getKey();
                if (!isPort(cell)) {
                    notifyBeforeAttributes(cell, (Map) entry.getValue(), preview);
                }
                if (debugMode) {
                    return;
                }
            }
        }
    }

    /**
     * Undoable edits are GraphModelEditRecord instances carrying this model, so undo and redo of
     * edits made here go through that class.
     */
    protected DefaultGraphModel.GraphModelEdit createEdit(Object[] cells, Object[] attributes, Map map, ConnectionSet connectionSet, ParentMap parentMap) {
        return new GraphModelEditRecord(this, cells, attributes, map, connectionSet, parentMap);
    }

    /**
     * No method here calls the begin and end hooks; each one passes straight to the listener when
     * one is set.
     */
    public void notifyBeginUpdate() throws Exception {
        if (this.listener != null) {
            this.listener.beginUpdate();
        }
    }

    public void notifyEndUpdate() throws Exception {
        if (this.listener != null) {
            this.listener.endUpdate();
        }
    }

    public void notifyBeforeChange(Object cell, boolean preview) throws Exception {
        if (this.listener != null) {
            this.listener.beforeChange(this, cell, preview);
        }
    }

    public void notifyBeforeConnect(Object edge, Object source, Object target, boolean preview) throws Exception {
        if (this.listener != null) {
            this.listener.beforeConnect(this, edge, source, target, preview);
        }
    }

    public void notifyAfterChange(Object cell, boolean preview) throws Exception {
        if (this.listener != null) {
            this.listener.afterChange(this, cell, preview);
        }
    }

    public void notifyBeforeMove(Object child, Object parent, boolean preview) throws Exception {
        if (this.listener != null) {
            this.listener.beforeMove(this, child, parent, preview);
        }
    }

    public void notifyAfterMove(Object edge, Object newParent, boolean preview) throws Exception {
        if (this.listener != null) {
            this.listener.afterMove(this, edge, newParent, preview);
        }
    }

    public void notifyAfterConnect(Object edge, Object port, boolean preview) throws Exception {
        if (this.listener != null) {
            this.listener.afterConnect(this, edge, port, preview);
        }
    }

    public void notifyBeforeAttributes(Object cell, Map attrMap, boolean preview) throws Exception {
        if (this.listener != null) {
            this.listener.beforeAttributes(this, cell, attrMap, preview);
        }
    }
}
