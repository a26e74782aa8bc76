/*
 * Keeps a cell's attributes in a Hashtable, with the label stored as one of them under labelKey;
 * getValue and setValue read and write that entry. Null keys and null values are never stored.
 * putAttribute returns the previous value, which AttributedGraphModel uses to build its undo maps.
 */
package app.graph.editor;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

public class CellValue implements Cloneable, Serializable {
    /**
     * Shared by all instances; AttributedGraphModel reads it to decide whether an edit still goes
     * through after a listener exception.
     */
    public static boolean debugMode = false;
    private static final String keyName;

    protected Map attributes;
    /**
     * Attribute key for the label; after it is changed, getValue reads a different entry while the
     * old label entry stays in the map.
     */
    protected String labelKey;

    static {
        // each character of the literal is XOR-ed with a five-value cycling mask
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 48;
                    break;
                case 1:
                    mask = 53;
                    break;
                case 2:
                    mask = 68;
                    break;
                case 3:
                    mask = 95;
                    break;
                default:
                    mask = 14;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        keyName = new String(chars).intern();
    }

    public CellValue() {
        this.attributes = new Hashtable();
        this.labelKey = keyName;
        // A new cell starts with an empty label stored, so getValue and toString don't return null
        // for it.
        setValue("");
    }

    public CellValue(Object value) {
        this.attributes = new Hashtable();
        this.labelKey = keyName;
        setValue(value);
    }

    public Map getAttributes() {
        return this.attributes;
    }

    public void setAttributes(Map attributes) {
        this.attributes = attributes;
    }

    public void setValue(Object value) {
        putAttribute(this.labelKey, value);
    }

    public Object getValue() {
        return getAttribute(this.labelKey);
    }

    public String getLabelKey() {
        return this.labelKey;
    }

    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

    /**
     * Returns null both when the key had no entry and when the call was ignored for a null key or
     * value, so callers can't tell these cases apart.
     */
    public Object putAttribute(Object key, Object value) {
        if (key == null) {
            return null;
        }
        if (value == null) {
            return null;
        }
        return this.attributes.put(key, value);
    }

    public Object getAttribute(Object key) {
        if (key == null) {
            return null;
        }
        return this.attributes.get(key);
    }

    public String toString() {
        Object value = getValue();
        if (value != null) {
            return String.valueOf(value);
        }
        return "";
    }

    /**
     * The copy gets its own Hashtable with the same entries, so adding or removing keys on either
     * side doesn't affect the other, though the attribute values themselves are shared.
     */
    public Object clone() {
        CellValue clonedCell;
        try {
            clonedCell = (CellValue) super.clone();
        } catch (CloneNotSupportedException e) {
            clonedCell = new CellValue();
        }
        clonedCell.setAttributes(new Hashtable(getAttributes()));
        clonedCell.setLabelKey(getLabelKey());
        return clonedCell;
    }
}
