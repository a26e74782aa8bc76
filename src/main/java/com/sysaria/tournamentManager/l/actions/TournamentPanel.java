package com.sysaria.tournamentManager.l.actions;

import java.util.Vector;

import com.sysaria.tournamentManager.gui.handlers.ActionHandler;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * Every competitor action here works on the current table selection and restores that selection
 * afterwards.
 */
public class TournamentPanel extends ActionPanel {
    public static final long serialVersionUID = 1L;

    public TournamentPanel(Tournament tournament, boolean canEdit) {
        super(tournament, canEdit);

        // Ten menu entries, then the ten matching buttons in the same order, then four general
        // items.
        addItem(createBuyInMenuItem());
        addItem(createAddOnMenuItem());
        addItem(createRebuyMenuItem());
        addItem(createEditMenuItem());
        addItem(createDeleteMenuItem());
        addItem(createSeatMenuItem());
        addItem(createKnockoutMenuItem());
        addItem(createPaymentMenuItem());
        addItem(createExportMenuItem());
        addItem(createRefreshMenuItem());
        addItem(createBuyInButton());
        addItem(createAddOnButton());
        addItem(createRebuyButton());
        addItem(createEditButton());
        addItem(createDeleteButton());
        addItem(createSeatButton());
        addItem(createKnockoutButton());
        addItem(createPaymentButton());
        addItem(createExportButton());
        addItem(createRefreshButton());
        addItem(createSelectAllItem());
        addItem(createFindItem());
        addItem(createPrintItem());
        addItem(createColumnsItem());

        // Runs once, only after all 24 items have been added.
        initActions();
    }

    /**
     * Left empty, so RefreshAction does nothing on this panel.
     */
    @Override
    protected void onClose() {
    }

    @Override
    protected void editSelected() {
        Vector<Competitor> todos = selectedCompetitors();
        // Needs exactly one selected competitor; an empty or multiple selection returns without
        // restoring anything.
        if (todos.size() != 1) {
            return;
        }
        PlayerPanel.editCompetitor(this, todos.get(0), (Tournament) tournament(), panelContext());
        restoreSelection(todos);
    }

    @Override
    protected void onSelectionChanged() {
    }

    @Override
    protected void deleteSelected() {
        Vector<Competitor> todos = selectedCompetitors();
        // The whole selection is passed even when empty, then restored.
        CompetitorOps.deleteCompetitors(this, todos, (Tournament) tournament(),
                true);
        restoreSelection(todos);
    }

    @Override
    protected void addOnSelected() {
        // The selection always goes in the second slot here, whatever the action type.
        Vector<Competitor> todos = selectedCompetitors();
        (new ActionHandler()).run(this, todos, null, null, ActionType.AddOn,
                (Tournament) tournament());
        restoreSelection(todos);
    }

    @Override
    protected void buyInSelected() {
        Vector<Competitor> todos = selectedCompetitors();
        (new ActionHandler()).run(this, todos, null, null, ActionType.BuyIn,
                (Tournament) tournament());
        restoreSelection(todos);
    }

    @Override
    protected void rebuySelected() {
        Vector<Competitor> todos = selectedCompetitors();
        (new ActionHandler()).run(this, todos, null, null, ActionType.Rebuy,
                (Tournament) tournament());
        restoreSelection(todos);

    }

    @Override
    protected void onLoad() {

    }

    @Override
    protected void onClear() {

    }

    @Override
    protected void onRefresh() {

    }

}
