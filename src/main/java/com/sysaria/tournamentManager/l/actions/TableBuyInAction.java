/*
 * Swing action that buys in the one competitor held by its table model, through ActionHandler with
 * the model's context entry.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;

class TableBuyInAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final TableModel table;
	private TableBuyInAction(TableModel table)
	{
		super();
		this.table=table;
	}
	public void actionPerformed(ActionEvent e)
	{
		Vector<Competitor> sel=new Vector<Competitor>();
		// A one-element vector is built because the handler takes a list; the competitor goes in
		// the first slot.
		sel.add(TableModel.competitorOf(table));
		// The table model is passed where the panels pass themselves.
		new ActionHandler().handle(table,sel,null,null,ActionType.BuyIn,TableModel.contextOf(table));
	}

	TableBuyInAction(TableModel table,TableModelAccess access)
	{
		this(table);
	}

}
