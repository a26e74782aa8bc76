/*
 * Category dataset for a report chart whose series names, categories and values can be swapped out
 * after construction, with listeners told so the chart redraws.
 */
package com.sysaria.tournamentManager.ui.actions;

import com.jrefinery.data.DefaultCategoryDataset;

class ChartDataset extends DefaultCategoryDataset {
	
	final ReportPanel owner;

	public ChartDataset(ReportPanel parent, String [] seriesNames, Object [] categories, Number [][] data) {
		super(seriesNames, categories, data);
		owner = parent;
	}

	/**
	 * Assigns the given arrays to the inherited fields as they are, then fires a dataset change
	 * event.
	 */
	public void updateData(String [] seriesNames, Object [] categories, Number [][] data) {
		this.data = data;
		this.seriesNames = seriesNames;
		this.categories = categories;
		this.fireDatasetChanged();
	}
}
