package com.sysaria.tournamentManager.view.table;

import javax.swing.table.AbstractTableModel;

/** A table model whose columns are unnamed and hold the values of the classes given. */
public abstract class ColumnTableModel extends AbstractTableModel {
	public static final long serialVersionUID = 1L;

	private final Class<?>[] classes;

	protected ColumnTableModel(Class<?>[] classes) {
		this.classes = classes;
	}

	public int getColumnCount() {
		return classes.length;
	}

	@Override
	public String getColumnName(int column) {
		return "";
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return classes[column];
	}
}
