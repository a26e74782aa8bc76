/*
 * Swing action that passes every row of its list model, not just the selected ones, to
 * ReportOps.apply with the model's owner.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class TableReportAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final ListModel table;
	private TableReportAction(ListModel table)
	{
		super();
		this.table=table;
	}
	public void actionPerformed(ActionEvent e)
	{
  	ReportOps.apply(table,ListModel.getRows(table),ListModel.getOwner(table));
	}
	TableReportAction(ListModel table,ListModelAccess access)
	{
		this(table);
	}
}
