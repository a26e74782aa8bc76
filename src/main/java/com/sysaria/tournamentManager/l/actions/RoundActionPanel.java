/*
 * Round-entry action panel. Each action method captures the competitor selection, passes it to
 * ActionHandler or ReportOps with the round entry, and then passes the captured vector to
 * setSelection. The empty overrides make check-out, undo, transfer, rebalance and clearSelection
 * have no effect.
 */
package com.sysaria.tournamentManager.l.actions;

import java.util.Vector;

import com.sysaria.tournamentManager.model.entries.DetailedEntry;
import com.sysaria.tournamentManager.model.entries.RoundEntry;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;

/**
 * Action panel for a round entry. It works as the event panel does, and it
 * adds no undo, transfer, rebalance, check-out or sound controls.
 */
public class RoundActionPanel extends ActionPanel
{

	public static final long serialVersionUID = 1L;

	public RoundActionPanel(RoundEntry entry,boolean canEdit)
	{
		super(entry,canEdit);
		addAction(createBuyInButton());
		addAction(createAddOnButton());
		addAction(createRebuyButton());
		addAction(createEditButton());
		addAction(createCheckInButton());
		addAction(createResetButton());
		addAction(createStatsButton());
		addAction(createPrintButton());
		addAction(createExportButton());
		addAction(createRefreshButton());
		addAction(createBuyInMenuItem());
		addAction(createAddOnMenuItem());
		addAction(createRebuyMenuItem());
		addAction(createEditMenuItem());
		addAction(createCheckInMenuItem());
		addAction(createResetMenuItem());
		addAction(createStatsMenuItem());
		addAction(createPrintMenuItem());
		addAction(createExportMenuItem());
		addAction(createRefreshMenuItem());
		addAction(createSelectAllButton());
		addAction(createClearButton());
		addAction(createFilterField());
		addAction(createCountLabel());
		// The controls are added in the same order as in the event panel, and finishLayout runs
		// only after the last one.
		finishLayout();
	}

  @Override
  protected void doCheckOut() 
  {}

	@Override
  protected void doEditEntry()
  {
		Vector<Competitor> sel=selectedEntries();
		// Exactly one competitor must be selected; zero or several selected rows make this return
		// early, and setSelection is not called.
		if (sel.size()!=1) return;
		
		// The round entry is cast to DetailedEntry for the editor, the same cast the event panel
		// uses.
		SeatHelper.editCompetitor(this,sel.get(0),(DetailedEntry)getEntry(),canEdit());
		setSelection(sel);
  }

	@Override
  protected void doUndo() 
	{}

  @Override
  protected void doCheckIn() 
  {
		Vector<Competitor> sel=selectedEntries();
		// The round entry is passed to ReportOps.apply, the same call the event panel uses.
		ReportOps.apply(this,sel,(RoundEntry)getEntry(),true);
		setSelection(sel);
  }

	@Override
  protected void doAddOn()
  {
		Vector<Competitor> sel=selectedEntries();
		// Add-on, buy-in and rebuy differ here only in the ActionType; the selection is always in
		// the first list slot.
		new ActionHandler().handle(this,sel,null,null,ActionType.AddOn,(RoundEntry)getEntry());
		setSelection(sel);
  }

	@Override
  protected void doBuyIn()
  {
		Vector<Competitor> sel=selectedEntries();
		new ActionHandler().handle(this,sel,null,null,ActionType.BuyIn,(RoundEntry)getEntry());
		setSelection(sel);
  }

	@Override
  protected void doRebuy()
  {
		Vector<Competitor> sel=selectedEntries();
		// Even for a rebuy the selection stays in the first slot, unlike the player panel, which
		// puts it third.
		new ActionHandler().handle(this,sel,null,null,ActionType.Rebuy,(RoundEntry)getEntry());
		setSelection(sel);
  }

	@Override
  protected void doTransfer() {}

  @Override
	protected void doRebalance() {}

	@Override
	protected void clearSelection() 
	{}

}
