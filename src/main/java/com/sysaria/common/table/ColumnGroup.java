package com.sysaria.common.table;

import java.util.Vector;

import javax.swing.table.TableColumn;

/** Columns that stand under one title in a {@link GroupHeader}. */
public class ColumnGroup {
	final String title;

	final Vector<TableColumn> columns = new Vector<TableColumn>();

	public ColumnGroup(String title) {
		this.title = title;
	}

	public void add(TableColumn column) {
		columns.add(column);
	}
}
