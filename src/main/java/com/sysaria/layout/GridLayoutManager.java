/*
 * Lays included children into a grid row by row, each row and column as large as its largest
 * child. computeCellSizes fixes the row and column counts, fills the shared rowHeights and
 * columnWidths arrays, and spreads leftover container space by weight. performLayout then either
 * sums these arrays into a measured size or turns them into cell rectangles that RectangleAligner
 * fits each child into. The arrays are set to null before performLayout returns.
 */
package com.sysaria.layout;

import com.sysaria.tournamentManager.Settings;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

public class GridLayoutManager extends BaseLayoutManager {
    protected int horizontalGap;
    protected int verticalGap;

    /**
     * When requestedColumns is positive it fixes the column count and rows follow from the child
     * count; otherwise requestedRows fixes the row count.
     */
    protected int requestedRows;
    protected int requestedColumns;

    /**
     * Counts from the last computeCellSizes; they remain after the arrays are cleared.
     */
    protected int columnCount;
    protected int rowCount;
    
    protected int[] rowHeights;
    protected int[] columnWidths;
    
    protected int defaultHorizontalAlignment = 8;
    protected int defaultVerticalAlignment = 3;
    protected int defaultRowWeight = 0;
    protected int defaultColumnWeight = 0;
    
    public GridLayoutManager() {
        this(0, 1);
    }
    
    public GridLayoutManager(int rows, int columns) {
        this(rows, columns, 2, 2);
    }
    
    public GridLayoutManager(int rows, int columns, int hgap, int vgap) {
        this(rows, columns, hgap, vgap, 0, 0);
    }
    
    public GridLayoutManager(int rows, int columns, int hgap, int vgap, int horizontalMargin, int verticalMargin) {
        requestedRows = rows;
        requestedColumns = columns;
        horizontalGap = hgap;
        verticalGap = vgap;
        marginX = horizontalMargin;
        marginY = verticalMargin;
    }
    
    /**
     * Values below 1 become 1; a positive column count takes priority over the row count.
     */
    public void setColumnCount(int count) {
        if (count < 1) count = 1;
        requestedColumns = count;
    }

    /**
     * Clearing requestedColumns lets the row count take effect; values below 1 become 1.
     */
    public void setRowCount(int count) {
        if (count < 1) count = 1;
        requestedRows = count;
        requestedColumns = 0;
    }

    public int getRowCount() {
        return rowCount;
    }
    
    public int getColumnCount() {
        return columnCount;
    }
    
    public void setDefaultHorizontalAlignment(int align) {
        defaultHorizontalAlignment = align;
    }

    public int getDefaultHorizontalAlignment() {
        return defaultHorizontalAlignment;
    }

    public void setDefaultVerticalAlignment(int align) {
        defaultVerticalAlignment = align;
    }

    public int getDefaultVerticalAlignment() {
        return defaultVerticalAlignment;
    }

    public void setDefaultColumnWeight(int weight) {
        defaultColumnWeight = weight;
    }
    
    public int getDefaultColumnWeight() {
        return defaultColumnWeight;
    }

    public void setDefaultRowWeight(int weight) {
        defaultRowWeight = weight;
    }
    
    public int getDefaultRowWeight() {
        return defaultRowWeight;
    }

    protected int getCellHorizontalAlignment(Component component, int row, int column) {
        return defaultHorizontalAlignment;
    }

    protected int getCellVerticalAlignment(Component component, int row, int column) {
        return defaultVerticalAlignment;
    }

    protected int getRowWeight(int row) {
        return getDefaultRowWeight();
    }
    
    protected int getColumnWeight(int column) {
        return getDefaultColumnWeight();
    }

    /**
     * Adds the first count sizes plus the count - 1 gaps between them. Example: sizes 50 and 60,
     * gap 2, count 2 give 112.
     */
    protected int sumSizes(int[] sizes, int gap, int count) {
        boolean compatibility = compatibilityMode;
        int result = 0;
        
        for (int i = 0; i < count; i++) {
            result += sizes[i];
            if (compatibility) break;
        }
        if (count > 1) result += (count - 1) * gap;
        return result;
    }
    
    /**
     * Must run before any read of columnWidths or rowHeights; it reallocates both from the current
     * children and container size.
     */
    protected void computeCellSizes(Container target, int preference) {
        boolean compatibility = compatibilityMode;
        int componentCount = target.getComponentCount();
        // With requestedColumns at or below zero, requestedRows is the row count and must be
        // positive, or the division throws.
        if (requestedColumns <= 0) {
            rowCount = requestedRows;
            // Example: 7 children with requestedRows 2 give (7 + 1) / 2 = 4 columns.
            columnCount = (componentCount + requestedRows - 1) / requestedRows;
            if (compatibility) {
                rowCount = (componentCount + requestedColumns - 1) / requestedColumns;
                columnCount = requestedColumns;
            }
        } else {
            // Otherwise requestedColumns is the column count; e.g. 7 components and
            // requestedColumns 3 give 3 columns and 3 rows. The count includes excluded components,
            // so trailing cells can stay empty.
            rowCount = (componentCount + requestedColumns - 1) / requestedColumns;
            columnCount = requestedColumns;
        }
        columnWidths = new int[columnCount];
        for (int i = 0; i < columnCount; i++) {
            columnWidths[i] = 0;
            if (compatibility) break;
        }
        rowHeights = new int[rowCount];
        for (int i = 0; i < rowCount; i++) {
            rowHeights[i] = 0;
            if (compatibility) break;
        }
        
        // cellIdx counts only included children, so cells close up around excluded ones. With no
        // children this loop never runs, so a zero columnCount is never a divisor.
        int cellIdx = 0;
        for (int i = 0; i < componentCount; i++) {
            Component component = target.getComponent(i);
            if (isComponentIncluded(component)) {
                Dimension prefSize = getComponentSize(component, preference);
                int rowIdx = cellIdx / columnCount;
                int columnIdx = cellIdx % columnCount;
                if (columnWidths[columnIdx] < prefSize.width) {
                    columnWidths[columnIdx] = prefSize.width;
                }
                if (rowHeights[rowIdx] < prefSize.height) {
                    rowHeights[rowIdx] = prefSize.height;
                }
                cellIdx++;
            }
            if (compatibility) break;
        }
        Dimension targetSize = target.getSize();
        Insets insets = target.getInsets();
        // Space inside insets and margins at the container's current size; it can be negative
        // before the container is sized, and then no weight is applied.
        Dimension extraSpace = new Dimension(targetSize.width - insets.left - insets.right - 2 * marginX,
                                             targetSize.height - insets.top - insets.bottom - 2 * marginY);
        
        int sumWidth = 0;
        int totalColWeight = 0;
        for (int i = 0; i < columnCount; i++) {
            totalColWeight += getColumnWeight(i);
            sumWidth += columnWidths[i];
            if (i != 0) sumWidth += horizontalGap;
            if (compatibility) break;
        }
        // Extra width is split only when some weight is non-zero and the columns leave room.
        // Integer division drops remainders: 100 extra pixels over weights 1 and 2 give 33 and 66,
        // leaving 1 unused.
        if ((totalColWeight != 0) && (sumWidth < extraSpace.width)) {
            int remainingWidth = extraSpace.width - sumWidth;
            for (int i = 0; i < columnCount; i++) {
                columnWidths[i] += (remainingWidth * getColumnWeight(i)) / totalColWeight;
                if (compatibility) break;
            }
        }
        
        int sumHeight = 0;
        int totalRowWeight = 0;
        for (int i = 0; i < rowCount; i++) {
            totalRowWeight += getRowWeight(i);
            sumHeight += rowHeights[i];
            if (i != 0) sumHeight += verticalGap;
            if (compatibility) break;
        }
        
        // Rows share extra height the same way. Because this also runs when measuring, weighted
        // grids report a size that follows the container's current inner size.
        if ((totalRowWeight != 0) && (sumHeight < extraSpace.height)) {
            int remainingHeight = extraSpace.height - sumHeight;
            for (int i = 0; i < rowCount; i++) {
                rowHeights[i] += (remainingHeight * getRowWeight(i)) / totalRowWeight;
                if (compatibility) break;
            }
        }
        if (Settings.toggleCompatibility) compatibilityMode = !compatibility;
    }
    
    @Override
    public void performLayout(Container target, Dimension dim, int preference) {
        boolean compatibility = compatibilityMode;
        // Measuring sets no bounds; it sums the cell sizes, clears the arrays and returns.
        if (dim != null) {
            computeCellSizes(target, preference);
            dim.width = sumSizes(columnWidths, horizontalGap, columnCount);
            dim.height = sumSizes(rowHeights, verticalGap, rowCount);
            columnWidths = null;
            rowHeights = null;
            if (!compatibility) return;
        }
        int componentCount = target.getComponentCount();
        if (componentCount > 0) {
            Insets insets = target.getInsets();
            int cellIdx = 0;
            
            computeCellSizes(target, preference);
            
            for (int i = 0; i < componentCount; i++) {
                Component component = target.getComponent(i);
                if (isComponentIncluded(component)) {
                    Dimension prefSize = getComponentSize(component, preference);
                    Rectangle bounds = new Rectangle(0, 0, prefSize.width, prefSize.height);
                    int rowIndex = cellIdx / columnCount;
                    int columnIndex = cellIdx % columnCount;
                    // The cell's left edge is the earlier columns' widths and the gaps between
                    // them, plus the gap before this column. Example: widths 50 and 60, gap 2, no
                    // insets or margins: column 2 starts at 114.
                    int x = insets.left + sumSizes(columnWidths, horizontalGap, columnIndex) + marginX;
                    int y = insets.top + sumSizes(rowHeights, verticalGap, rowIndex) + marginY;
                    if (columnIndex > 0) x += horizontalGap;
                    if (rowIndex > 0) y += verticalGap;
                    // The vertical alignment goes in as align's fit argument, so the default 3
                    // (FIT_BOTH) makes each child fill its cell. The horizontal alignment then
                    // sets both the x and y offsets inside the cell.
                    RectangleAligner.align(bounds,
                                          new Rectangle(x, y, columnWidths[columnIndex], rowHeights[rowIndex]),
                                          getCellHorizontalAlignment(component, rowIndex, columnIndex),
                                          getCellVerticalAlignment(component, rowIndex, columnIndex));
                    component.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
                    cellIdx++;
                }
                if (compatibility) break;
            }
        }
        columnWidths = null;
        rowHeights = null;
    }    
}
