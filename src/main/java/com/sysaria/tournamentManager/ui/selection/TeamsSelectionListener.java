/*
 * Keeps row selection exclusive across three tables: once the teams table has a selected row, the
 * matches and results tables are cleared, and then the panel's buttons are updated.
 */
package com.sysaria.tournamentManager.ui.selection;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TeamsSelectionListener implements ListSelectionListener{

    final PayoutOps panel;

    private TeamsSelectionListener(PayoutOps panel){
        this.panel = panel;
    }

    TeamsSelectionListener(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Skips intermediate events while a selection is still being dragged, so the work runs
        // once per finished change.
        if (e.getValueIsAdjusting()){
            return;
        }

        JTable teams = PayoutOps.teamsTable(panel);
        int count = teams.getSelectedRowCount();

        // An emptied selection skips the clearing, so clearing a table here does not in turn clear
        // the others.
        if( count > 0 ){
            JTable matches = PayoutOps.matchesTable(panel);
            JTable results = PayoutOps.resultsTable(panel);

            matches.clearSelection();
            results.clearSelection();
        }

        PayoutOps.updateButtons(panel);
    }
}
