/*
 * ActionPanel for a single Group: the group and edit flag go to the superclass, and nothing is
 * registered through addAction. Because every hook body is empty, calling any of them on this
 * panel changes nothing here.
 */
package com.sysaria.tournamentManager.l.actions;

import com.sysaria.tournamentManager.model.tournament.Group;

/**
 * A panel with no actions: the constructor adds no items, never calls finishLayout, and every hook
 * is empty.
 */
public class GroupPanel extends ActionPanel {
    public static final long serialVersionUID = 1L;

    /**
     * Only forwards to ActionPanel, unlike TournamentPanel, which adds its items and then lays
     * them out.
     */
    public GroupPanel(Group group, boolean canEdit) {
        super(group, canEdit);
    }

    @Override
    protected void doCheckOut() {

    }

    @Override
    protected void doEditEntry() {
    }

    @Override
    protected void doUndo() {
    }

    @Override
    protected void doCheckIn() {
    }

    @Override
    protected void doAddOn() {
    }

    @Override
    protected void doBuyIn() {
    }

    @Override
    protected void doRebuy() {

    }

    @Override
    protected void doTransfer() {

    }

    @Override
    protected void doRebalance() {

    }

    protected void onReset() {

    }
    @Override
    protected void clearSelection() {}
}
