/*
 * Swing action that rebuys the single competitor of its table model through ActionHandler.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;

class TableRebuyAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final TableModel table;
	private TableRebuyAction(TableModel table)
	{
		super();
		this.table=table;
	}
	public void actionPerformed(ActionEvent e)
	{
		Vector<Competitor> sel=new Vector<Competitor>();
		sel.add(TableModel.competitorOf(table));
		// The competitor goes in the third list slot for a rebuy, as in the player panel, with the
		// first two slots null.
		new ActionHandler().handle(table,null,null,sel,ActionType.Rebuy,TableModel.contextOf(table));
	}

	TableRebuyAction(TableModel table,TableModelAccess access)
	{
		this(table);
	}

}
