/*
 * Grid layout whose row weights, column weights and column alignments can be set per index. Each
 * setter grows its own array on demand, and the overridden getters feed GridLayoutManager's sizing
 * and alignment. Indices with no stored weight get 0 and so take no extra space; columns past the
 * stored alignments use the default horizontal alignment.
 */
package com.sysaria.layout;

import java.awt.Component;

public class FlexGridLayout extends GridLayoutManager {
    protected int[] rowWeights;
    protected int[] columnWeights;
    protected int[] columnAlignments;
    
    public FlexGridLayout() {
        this(0, 1);
    }
    
    public FlexGridLayout(int rows, int columns) {
        this(rows, columns, 2, 2);
    }
    
    public FlexGridLayout(int rows, int columns, int hgap, int vgap) {
        this(rows, columns, hgap, vgap, 0, 0);
    }
    
    public FlexGridLayout(int rows, int columns, int hgap, int vgap, int horizontalMargin, int verticalMargin) {
        super(rows, columns, hgap, vgap, horizontalMargin, verticalMargin);
    }
        
    /**
     * Returns the array to store back: it is created at length index + 1 when null, or copied into
     * a longer array when index is past its end. New slots hold 0, and a negative index throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] setArrayElement(int[] array, int index, int value) {
        if (array == null) {
            array = new int[index + 1];
            if (!compatibilityMode) {
                array[index] = value;
                return array;
            }
        }
        if (index >= array.length) {
            int[] newArray = new int[index + 1];
            System.arraycopy(array, 0, newArray, 0, array.length);
            array = newArray;
        }
        array[index] = value;
        return array;
    }
    
    public void setRowWeight(int index, int weight) {
        rowWeights = setArrayElement(rowWeights, index, weight);
    }
    
    public void setColumnWeight(int index, int weight) {
        columnWeights = setArrayElement(columnWeights, index, weight);
    }
    
    public void setColumnAlignment(int index, int alignment) {
        columnAlignments = setArrayElement(columnAlignments, index, alignment);
    }

    @Override
    protected int getRowWeight(int index) {
        // Past the stored weights this returns 0, not defaultRowWeight, so the grid-wide default
        // weights have no effect here.
        if (rowWeights != null && index < rowWeights.length) {
            return rowWeights[index];
        }
        return 0;
    }
    
    @Override
    protected int getColumnWeight(int index) {
        if (columnWeights != null && index < columnWeights.length) {
            return columnWeights[index];
        }
        return 0;
    }
    
    /**
     * Slots that were created but never set hold 0, which RectangleAligner centres. Example: after
     * only setColumnAlignment(2, 7), columns 0 and 1 get 0, column 2 gets 7 and column 3 gets the
     * default.
     */
    protected int getColumnAlignment(int index) {
        if (columnAlignments != null) {
            if (index < columnAlignments.length) {
                return columnAlignments[index];
            } else {
                return defaultHorizontalAlignment;
            }
        }
        return defaultHorizontalAlignment;
    }
    
    /**
     * Name-based adds and removals do nothing here; the inherited Component, Object form still
     * stores a constraint.
     */
    @Override
    public void addLayoutComponent(String name, Component component) {
    }
    
    @Override
    public void removeLayoutComponent(Component component) {
    }
    
    protected int getRowSpan(int row) {
        return 1;
    }
    
    protected int getColumnSpan(int row, int column) {
        return 1;
    }

    /**
     * Horizontal alignment depends only on the column; the vertical value is the same for every
     * cell.
     */
    @Override
    protected int getCellHorizontalAlignment(Component component, int row, int column) {
        return getColumnAlignment(column);
    }

    @Override
    protected int getCellVerticalAlignment(Component component, int row, int column) {
        return defaultVerticalAlignment;
    }
}
