/*
 * Swing action that takes the selected result items of its list model and passes them with the
 * model's owner to ReportOps.apply.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.records.Result;

class TableCheckAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final ListModel table;
	private TableCheckAction(ListModel table)
	{
		super();
		this.table=table;
	}
	public void actionPerformed(ActionEvent e)
	{
		Vector<Result> sel=ListModel.getSelection(table).getItems();
  	// This is the three-argument form of apply, without the boolean flag the panels pass.
  	ReportOps.apply(table,sel,ListModel.getOwner(table));
	}
	TableCheckAction(ListModel table,ListModelAccess access)
	{
		this(table);
	}
}
