/*
 * Stands for com.jrefinery.data.DefaultCategoryDataset of JFreeChart 0.9.x (jfree:jfreechart 0.9.0
 * to 0.9.4), which no registry serves: a small replacement written here with only the members
 * the program calls. A dataset of numbers by series and category, whose listeners hear when it
 * changes.
 */
package com.jrefinery.data;

import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DefaultCategoryDataset {

	/** The values: one row per series, one column per category. */
	protected Number[][] data;

	protected String[] seriesNames;

	protected Object[] categories;

	private final Vector<ChangeListener> listeners = new Vector<ChangeListener>();

	public DefaultCategoryDataset(String[] seriesNames, Object[] categories, Number[][] data) {
		this.seriesNames = seriesNames;
		this.categories = categories;
		this.data = data;
	}

	public int getSeriesCount() {
		return seriesNames.length;
	}

	public int getCategoryCount() {
		return categories.length;
	}

	public Object getCategory(int index) {
		return categories[index];
	}

	/** The value of a series in a category, or null when there is none. */
	public Number getValue(int series, Object category) {
		for (int i = 0; i < categories.length; i++) {
			if (categories[i].equals(category)) {
				return data[series][i];
			}
		}
		return null;
	}

	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	protected void fireDatasetChanged() {
		ChangeEvent event = new ChangeEvent(this);
		for (ChangeListener listener : new Vector<ChangeListener>(listeners)) {
			listener.stateChanged(event);
		}
	}
}
