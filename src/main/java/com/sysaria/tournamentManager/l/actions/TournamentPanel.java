/*
 * ActionPanel for a whole Tournament. The constructor registers the menu items, buttons, filter
 * field and count label, then lays them out. The edit, check-in, add-on, buy-in and rebuy hooks
 * each read the current selection and act on it against the tournament held as the panel's entry.
 * They then set the same list back as the selection. The remaining hooks are empty.
 */
package com.sysaria.tournamentManager.l.actions;

import java.util.Vector;

import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;

public class TournamentPanel extends ActionPanel {
    public static final long serialVersionUID = 1L;

    public TournamentPanel(Tournament tournament, boolean canEdit) {
        super(tournament, canEdit);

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
        addAction(createSelectAllButton());
        addAction(createClearButton());
        addAction(createFilterField());
        addAction(createCountLabel());

        // Comes last in the constructor, after all twenty-four items have been added.
        finishLayout();
    }

    @Override
    protected void doCheckOut() {
    }

    @Override
    protected void doEditEntry() {
        Vector<Competitor> todos = selectedEntries();
        // Editing needs exactly one competitor; with zero or several selected the method returns
        // without editing or resetting the selection.
        if (todos.size() != 1) {
            return;
        }
        SeatHelper.editCompetitor(this, todos.get(0), (Tournament) getEntry(), canEdit());
        // Restores the selection captured before the editor ran.
        setSelection(todos);
    }

    @Override
    protected void doUndo() {
    }

    @Override
    protected void doCheckIn() {
        Vector<Competitor> todos = selectedEntries();
        // Every selected competitor is passed to CompetitorOps.deleteCompetitors with the flag
        // true; an empty selection is passed on unchanged.
        CompetitorOps.deleteCompetitors(this, todos, (Tournament) getEntry(),
                true);
        setSelection(todos);
    }

    @Override
    protected void doAddOn() {
        Vector<Competitor> todos = selectedEntries();
        // The selection goes in the second argument for add-on, buy-in and rebuy alike, and only
        // the ActionType differs. No size check is made, so an empty list still reaches the
        // handler.
        new ActionHandler().handle(this, todos, null, null, ActionType.AddOn,
                (Tournament) getEntry());
        setSelection(todos);
    }

    @Override
    protected void doBuyIn() {
        Vector<Competitor> todos = selectedEntries();
        new ActionHandler().handle(this, todos, null, null, ActionType.BuyIn,
                (Tournament) getEntry());
        setSelection(todos);
    }

    @Override
    protected void doRebuy() {
        Vector<Competitor> todos = selectedEntries();
        new ActionHandler().handle(this, todos, null, null, ActionType.Rebuy,
                (Tournament) getEntry());
        setSelection(todos);

    }

    @Override
    protected void doTransfer() {

    }

    @Override
    protected void doRebalance() {

    }

    @Override
    protected void clearSelection() {

    }

}
