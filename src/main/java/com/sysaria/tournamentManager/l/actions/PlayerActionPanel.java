/*
 * Action panel for a player entry, with the widest control set of the entry panels. Each action
 * method reads the current competitor selection, sends it with the entry or the entry's tournament
 * to a helper, and then passes the same vector to setSelection. Here undo, transfer, rebalance,
 * check-in and check-out all do work, and the list slot given to ActionHandler.handle depends on
 * the action type.
 */
package com.sysaria.tournamentManager.l.actions;

import java.util.Vector;

import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;

public class PlayerActionPanel extends ActionPanel
{

	public static final long serialVersionUID = 1L;

	public PlayerActionPanel(PlayerEntry entry,boolean canEdit)
	{
		super(entry,canEdit);
		addAction(createBuyInButton());
		addAction(createAddOnButton());
		addAction(createRebuyButton());
		addAction(createEditButton());
		addAction(createUndoButton());
		addAction(createTransferButton());
		addAction(createRebalanceButton());
		addAction(createCheckOutButton());
		addAction(createSoundButton());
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
		addAction(createUndoMenuItem());
		addAction(createTransferMenuItem());
		addAction(createRebalanceMenuItem());
		addAction(createCheckOutMenuItem());
		addAction(createSoundMenuItem());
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
		// finishLayout follows all thirty-four addAction calls, so it sees the full control set.
		finishLayout();
	}

	@Override
	protected void clearSelection()
	{}

	@Override
	protected void doBuyIn()
	{
		Vector<Competitor> sel=selectedEntries();
		new ActionHandler().handle(this,sel,null,null,ActionType.BuyIn,(PlayerEntry)getEntry());
		setSelection(sel);
	}

	@Override
	protected void doAddOn()
	{
		Vector<Competitor> sel=selectedEntries();
		// Add-on puts the selection in the second list slot, with the first and third null; the
		// other entry panels put every action in the first slot.
		new ActionHandler().handle(this,null,sel,null,ActionType.AddOn,(PlayerEntry)getEntry());
		setSelection(sel);
	}

	@Override
	protected void doRebuy()
	{
		Vector<Competitor> sel=selectedEntries();
		// Rebuy uses the third list slot, so for a rebuy of two competitors the call carries null,
		// null and a two-element vector.
		new ActionHandler().handle(this,null,null,sel,ActionType.Rebuy,(PlayerEntry)getEntry());
		setSelection(sel);
	}

	@Override
	protected void doUndo()
	{
		Vector<Competitor> sel=selectedEntries();
		// Undo goes through a static ActionHandler method rather than a new handler instance.
		ActionHandler.undo(this,sel,(PlayerEntry)getEntry());
		setSelection(sel);
	}

	@Override
	protected void doEditEntry()
	{
		Vector<Competitor> sel=selectedEntries();
		if (sel.size()!=1) return;
		
		// Only a single selected competitor is edited; any other count returns early without
		// touching the selection.
		SeatHelper.editCompetitor(this,sel.get(0),(PlayerEntry)getEntry(),canEdit());
		setSelection(sel);
	}

	@Override
	protected void doTransfer() 
	{
		Vector<Competitor> sel=selectedEntries();
    // Transfer and rebalance work on the tournament the player entry belongs to, not on the entry
    // itself.
    TournamentOps.transfer(this,((PlayerEntry)getEntry()).getTournament(),sel,true);
    setSelection(sel);
	}

	@Override
	protected void doRebalance() 
	{
		Vector<Competitor> sel=selectedEntries();
		// The three boolean flags are all passed as true; their meaning lives in TournamentOps.
		TournamentOps.rebalance(this,((PlayerEntry)getEntry()).getTournament(),sel,true,true,true);
		setSelection(sel);
	}

	@Override
	protected void doCheckIn() 
	{
		Vector<Competitor> sel=selectedEntries();
		// Check-in here resets the selected competitors through PlayerStatusHelper instead of
		// calling ReportOps.apply as the other panels do.
		PlayerStatusHelper.resetCompetitors(this,sel,(PlayerEntry)getEntry());
		setSelection(sel);
	}

	@Override
  protected void doCheckOut() 
	{
		Vector<Competitor> sel=selectedEntries();
		// Check-out hands the selection to removeCompetitors, the counterpart of the reset used
		// for check-in.
		PlayerStatusHelper.removeCompetitors(this,sel,(PlayerEntry)getEntry());
		setSelection(sel);
	}

}
