/*
 * Keeps row selection exclusive across three tables: once the results table has a selected row,
 * the teams and matches tables are cleared, and then the panel's buttons are updated.
 */
package com.sysaria.tournamentManager.ui.selection;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ResultsSelectionListener implements ListSelectionListener{

    final PayoutOps panel;

    private ResultsSelectionListener(PayoutOps panel){
        this.panel = panel;
    }

    ResultsSelectionListener(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Skips intermediate events while a selection is still being dragged, so the work runs
        // once per finished change.
        if (e.getValueIsAdjusting()){
            return;
        }

        JTable results = PayoutOps.resultsTable(panel);
        int count = results.getSelectedRowCount();

        // An emptied selection skips the clearing, so clearing a table here does not in turn clear
        // the others.
        if (count > 0) {
            JTable teams = PayoutOps.teamsTable(panel);
            JTable matches = PayoutOps.matchesTable(panel);

            teams.clearSelection();
            matches.clearSelection();
        }

        PayoutOps.updateButtons(panel);
    }
}
