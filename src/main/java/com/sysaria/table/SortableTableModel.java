package com.sysaria.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Shows the rows of another table model sorted by one column. A click on a column of the
 * header sorts by it; a second click on the same column turns the order round.
 */
public class SortableTableModel extends AbstractTableModel implements TableModelListener {
	public static final long serialVersionUID = 1L;

	private final TableModel model;

	private Integer[] rows = new Integer[0];

	private int sortColumn = -1;

	private int direction = 1;

	public SortableTableModel(TableModel model) {
		this.model = model;
		model.addTableModelListener(this);
		sort();
	}

	/** Sorts by the column clicked on in the header. */
	public void installSorting(final JTableHeader header) {
		header.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int column = header.getTable().convertColumnIndexToModel(header.columnAtPoint(e.getPoint()));
				if (column >= 0) {
					setSortColumn(column, column == sortColumn ? -direction : 1);
				}
			}
		});
	}

	/** Sorts by a column, ascending for a positive direction, descending for a negative one. */
	public void setSortColumn(int column, int direction) {
		sortColumn = column;
		this.direction = direction < 0 ? -1 : 1;
		sort();
		fireTableDataChanged();
	}

	/** The row of the wrapped model shown at a row of this one. */
	public int getModelRow(int viewRow) {
		return rows[viewRow];
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void sort() {
		rows = new Integer[model.getRowCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = i;
		}
		if (sortColumn < 0 || sortColumn >= model.getColumnCount()) {
			return;
		}
		Arrays.sort(rows, new Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				Object x = model.getValueAt(a, sortColumn);
				Object y = model.getValueAt(b, sortColumn);
				int order;
				if (x == null || y == null) {
					order = x == y ? 0 : x == null ? -1 : 1;
				} else if (x instanceof Comparable && x.getClass() == y.getClass()) {
					order = ((Comparable) x).compareTo(y);
				} else {
					order = x.toString().compareTo(y.toString());
				}
				return order * direction;
			}
		});
	}

	public void tableChanged(TableModelEvent e) {
		sort();
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
			fireTableStructureChanged();
		} else {
			fireTableDataChanged();
		}
	}

	public int getRowCount() {
		return rows.length;
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	@Override
	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(rows[row], column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(rows[row], column);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, rows[row], column);
	}
}
