/*
 * A CellValue that also carries a user object and a parent cell. Equality and hashing follow the
 * user object: two cells are equal when their user objects are equal, and with no user object the
 * hash falls back to the identity hash.
 */
package app.graph.editor;

public class GraphCell extends CellValue {
    private static final long serialVersionUID = 1;
    protected Object userObject;
    protected GraphCell parent;

    public GraphCell() {
        this(null);
    }

    public GraphCell(Object value) {
        this(value, null, null);
    }

    public GraphCell(Object userObject, GraphCell parent) {
        this(null, userObject, parent);
    }

    public GraphCell(Object value, Object userObject, GraphCell parent) {
        super(value);
        setUserObject(userObject);
        setParent(parent);
    }

    public Object getUserObject() {
        return this.userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public GraphCell getParent() {
        return this.parent;
    }

    public void setParent(GraphCell parent) {
        this.parent = parent;
    }

    /**
     * The copy keeps the copied attribute table and the same parent from CellValue.clone but drops
     * the user object, so it is not equal to the original and hashes by identity.
     */
    public Object clone() {
        GraphCell clonedCell = (GraphCell) super.clone();
        clonedCell.setUserObject(null);
        return clonedCell;
    }

    public int hashCode() {
        if (this.userObject != null) {
            return this.userObject.hashCode();
        }
        return super.hashCode();
    }

    public boolean equals(Object other) {
        if (this.userObject == null) {
            return false;
        }
        if (!(other instanceof GraphCell)) {
            return false;
        }
        return getUserObject().equals(((GraphCell) other).getUserObject());
    }
}
