package com.sysaria.tournamentManager.l.actions;

import com.sysaria.tournamentManager.model.tournament.Group;

/**
 * A panel with no actions: the constructor adds no items, never calls initActions, and every hook
 * is empty.
 */
public class GroupPanel extends ActionPanel {
    public static final long serialVersionUID = 1L;

    public GroupPanel(Group group, boolean canEdit) {
        super(group, canEdit);
    }

    @Override
    protected void onClose() {

    }

    @Override
    protected void editSelected() {
    }

    @Override
    protected void onSelectionChanged() {
    }

    @Override
    protected void deleteSelected() {
    }

    @Override
    protected void addOnSelected() {
    }

    @Override
    protected void buyInSelected() {
    }

    @Override
    protected void rebuySelected() {

    }

    @Override
    protected void onLoad() {

    }

    @Override
    protected void onClear() {

    }

    /**
     * Not an override, and nothing in this class calls it.
     */
    protected void onReset() {

    }
    @Override
    protected void onRefresh () {}
}
