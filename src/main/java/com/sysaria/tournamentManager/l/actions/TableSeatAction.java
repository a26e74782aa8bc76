/*
 * Swing action that applies the report operation to one selected result of its list model.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.records.Result;

class TableSeatAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final ListModel table;
	private TableSeatAction(ListModel table)
	{
		super();
		this.table=table;
	}
	public void actionPerformed(ActionEvent e)
	{
		Vector<Result> sel=ListModel.getSelection(table).getItems();
		// Exactly one selected result is required; an empty selection or two selected results ends
		// the action with no call.
		if (sel.size()!=1) return;
  	// The single Result is passed on its own, not as a list.
  	ReportOps.apply(table,sel.get(0),ListModel.getOwner(table));
	}
	TableSeatAction(ListModel table,ListModelAccess access)
	{
		this(table);
	}
}
