/*
 * Draws a header in which grouped columns show their own titles in a lower row and their group's
 * title in an upper row across them. Any group doubles the preferred height; getHeaderRect moves
 * each grouped column's rect into the lower row, and paintComponent paints each group's title
 * through a CellRendererPane over the union of its columns' full-height rects, cut to one row's
 * height.
 */
package com.sysaria.common.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.CellRendererPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A table header in which groups of columns have a common title above their own: the header is a
 * row higher, and each group's title spans the group's columns.
 */
public class GroupHeader extends JTableHeader {
	public static final long serialVersionUID = 1L;

	private final Vector<ColumnGroup> groups = new Vector<ColumnGroup>();

	private final CellRendererPane pane = new CellRendererPane();

	public GroupHeader(TableColumnModel model) {
		super(model);
		add(pane);
	}

	public void addColumnGroup(ColumnGroup group) {
		groups.add(group);
		resizeAndRepaint();
	}

	private int rowHeight() {
		// One row is the plain JTableHeader preferred height, before doubling: for 20, the header
		// is 40 high and the grouped titles start at y = 20.
		return super.getPreferredSize().height;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		if (!groups.isEmpty()) {
			size.height *= 2;
		}
		return size;
	}

	/** The columns' own titles fill the lower row; under no group, they fill both. */
	@Override
	public Rectangle getHeaderRect(int column) {
		Rectangle rect = super.getHeaderRect(column);
		// A grouped column starts below the group row and fills the rest of the header; an
		// ungrouped column keeps its full-height rect.
		if (!groups.isEmpty() && groupOf(getColumnModel().getColumn(column)) != null) {
			rect.y = rowHeight();
			rect.height = getHeight() - rect.y;
		}
		return rect;
	}

	private ColumnGroup groupOf(TableColumn column) {
		for (ColumnGroup group : groups) {
			// The first group holding the column is returned; null when none does.
			if (group.columns.contains(column)) {
				return group;
			}
		}
		return null;
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		JTable table = getTable();
		TableCellRenderer renderer = getDefaultRenderer();
		for (ColumnGroup group : groups) {
			Rectangle area = null;
			for (int index = 0; index < getColumnModel().getColumnCount(); index++) {
				if (group.columns.contains(getColumnModel().getColumn(index))) {
					// super.getHeaderRect gives the full-height rect, so the union starts at the
					// top of the header, where the group title goes.
					Rectangle rect = super.getHeaderRect(index);
					area = area == null ? rect : area.union(rect);
				}
			}
			// A group none of whose columns is in the column model paints nothing.
			if (area != null) {
				// Row and column -1 ask the default renderer for a header cell not tied to a table
				// position.
				Component title = renderer.getTableCellRendererComponent(table, group.title, false, false, -1, -1);
				pane.paintComponent(g, title, this, area.x, area.y, area.width, rowHeight(), true);
			}
		}
	}
}
