/*
 * Extends a Swing list with vector-based access to its items and its selection, and draws every
 * cell through NameRenderer so that games, competitors and entries show as names.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.util.Vector;

import javax.swing.JList;

/** A list of items of which some are selected. */
class ItemList<T> extends JList<T> {
	public static final long serialVersionUID = 1L;

	ItemList() {
		setCellRenderer(new NameRenderer());
	}

	Vector<T> getItems() {
		Vector<T> items = new Vector<T>();
		for (int i = 0; i < getModel().getSize(); i++) {
			items.add(getModel().getElementAt(i));
		}
		return items;
	}

	/**
	 * The items are copied into a new vector of T, so a vector of a subtype can be passed;
	 * setListData replaces the model, which drops the old selection.
	 */
	void setItems(Vector<? extends T> items) {
		setListData(new Vector<T>(items));
	}

	Vector<T> getSelected() {
		return new Vector<T>(getSelectedValuesList());
	}

	void select(T item) {
		// The true argument scrolls the list until the item is visible. An item that is not in the
		// list leaves the selection unchanged.
		setSelectedValue(item, true);
	}

	/**
	 * Selection goes by equals, so items absent from the list are skipped; for example, items {A,
	 * C} over a list A, B, C select indices 0 and 2.
	 */
	void setSelectedItems(Vector<? extends T> items) {
		clearSelection();
		for (int i = 0; i < getModel().getSize(); i++) {
			if (items.contains(getModel().getElementAt(i))) {
				addSelectionInterval(i, i);
			}
		}
	}
}
