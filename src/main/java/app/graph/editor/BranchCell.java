/*
 * A GraphCell that also holds left and right cell references, giving cells a binary-tree shape on
 * top of the single parent link. The setters only store the references and don't touch the
 * children's parent fields, so callers must keep both directions in step.
 */
package app.graph.editor;

public class BranchCell extends GraphCell {
    private static final long serialVersionUID = 1;
    protected GraphCell left;
    protected GraphCell right;

    public BranchCell() {
        this(null);
    }

    public BranchCell(Object value) {
        this(value, null, null, null, null);
    }

    /**
     * The label value passed on is null, which CellValue ignores, so a cell built this way has no
     * label attribute.
     */
    public BranchCell(Object userObject, GraphCell parent, GraphCell left, GraphCell right) {
        this(null, userObject, parent, left, right);
    }

    public BranchCell(Object value, Object userObject, GraphCell parent, GraphCell left, GraphCell right) {
        super(value, userObject, parent);
        setLeft(left);
        setRight(right);
    }

    public GraphCell getLeft() {
        return this.left;
    }

    public void setLeft(GraphCell left) {
        this.left = left;
    }

    public GraphCell getRight() {
        return this.right;
    }

    public void setRight(GraphCell right) {
        this.right = right;
    }
}
