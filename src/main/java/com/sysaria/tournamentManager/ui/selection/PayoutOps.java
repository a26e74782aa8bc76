/*
 * Lays out three tables side by side (the teams offered, the matches offered and the chosen
 * results) beside a column of buttons. Every choice goes through choose, which asks the
 * PairingRules built from the competitor and tournament and only then appends to results, and
 * delete tells the rules before removing, so results and the rules' choice move together. The
 * static methods take the panel as an argument and reach its private fields directly. After a
 * change, refresh reloads all three tables and updateButtons resets which actions are enabled.
 */
package com.sysaria.tournamentManager.ui.selection;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import com.sysaria.csv.CsvFileFilter;
import com.sysaria.csv.CsvReader;
import com.sysaria.csv.CsvWriter;
import com.sysaria.tournamentManager.core.model.Selectable;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.Match;
import com.sysaria.tournamentManager.model.match.Fixture;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui4.Config;

/**
 * The choice of the teams and matches a competitor plays in a round: the teams offered, the
 * matches offered and the chosen ones (the results), each in a table. A selection in one table
 * clears the other two, and the buttons act on the table that has it. The choice keeps to the
 * pairing rules: a team or match past a limit is refused with a message.
 */
public class PayoutOps extends JPanel {
    public static final long serialVersionUID = 1L;

    /**
     * Asked before each item enters results and told of each removal; moving items up or down
     * touches only results, not the rules.
     */
    private final PairingRules rules;

    /**
     * Held as given, not copied; the table models read these vectors live, so outside changes show
     * after the next refresh.
     */
    private final Vector<Fixture> teams;

    private final Vector<Match> matches;

    /**
     * Owned here; getChosen hands out a copy, and the results table reads this vector directly.
     */
    private final Vector<Selectable> results = new Vector<Selectable>();

    private final JTable teams_table;

    private final JTable matches_table;

    private final JTable results_table;

    /**
     * Kept as fields so updateButtons can enable and disable them; the refresh and clear-selection
     * actions are created inline and are not toggled here.
     */
    private final Action add = new AddAction(this, null);
    private final Action delete = new DeleteAction(this, null);
    private final Action edit = new EditAction(this, null);
    private final Action moveUp = new MoveUpAction(this, null);
    private final Action moveDown = new MoveDownAction(this, null);
    private final Action importData = new ImportAction(this, null);
    private final Action exportData = new ExportAction(this, null);

    public PayoutOps(Competitor competitor, Tournament settings, Vector<Fixture> teams, Vector<Match> matches) {
        super(new BorderLayout());
        this.rules = new PairingRules(competitor, settings);
        this.teams = teams;
        this.matches = matches;
        // Each model keeps a reference to its vector, so row indexes of a table are indexes into
        // that vector.
        teams_table = createTable(teams);
        matches_table = createTable(matches);
        results_table = createTable(results);
        teams_table.getSelectionModel().addListSelectionListener(new TeamsSelectionListener(this, null));
        matches_table.getSelectionModel().addListSelectionListener(new MatchesSelectionListener(this, null));
        results_table.getSelectionModel().addListSelectionListener(new ResultsSelectionListener(this, null));

        JPanel tables = new JPanel(new GridLayout(1, 0));
        tables.add(new JScrollPane(teams_table));
        tables.add(new JScrollPane(matches_table));
        tables.add(new JScrollPane(results_table));
        JPanel buttons = new JPanel(new GridLayout(0, 1));
        for (Action action : new Action[] { add, delete, edit, moveUp, moveDown, importData, exportData,
                new RefreshAction(this, null), new ClearSelectionAction(this, null) }) {
            buttons.add(new JButton(action));
        }
        add(tables, BorderLayout.CENTER);
        add(buttons, BorderLayout.EAST);
        // Nothing is selected and results is empty yet, so this starts with add, delete, both
        // moves and export disabled.
        updateButtons(this);
    }

    /** The chosen teams and matches, in the order shown. */
    public Vector<Selectable> getChosen() {
        // A copy, so a caller cannot reorder or change results without the rules knowing.
        return new Vector<Selectable>(results);
    }

    /**
     * Column 0 shows the name, column 1 the limit for limited items and a blank cell otherwise;
     * the model defines no names or editing, so headers are AbstractTableModel's default letters
     * and cells are read only.
     */
    private static JTable createTable(final Vector<? extends Selectable> items) {
        return new JTable(new AbstractTableModel() {
            public static final long serialVersionUID = 1L;

            public int getRowCount() {
                return items.size();
            }

            public int getColumnCount() {
                return 2;
            }

            public Object getValueAt(int row, int column) {
                Selectable item = items.get(row);
                return column == 0 ? item.getName() : item.isLimited() ? Integer.valueOf(item.getLimit()) : null;
            }
        });
    }

    /**
     * View rows map straight to indexes in items, which holds because no sorter is set on these
     * tables; items come back in ascending row order.
     */
    private static Vector<Selectable> selected(JTable table, Vector<? extends Selectable> items) {
        Vector<Selectable> chosen = new Vector<Selectable>();
        for (int row : table.getSelectedRows()) {
            chosen.add(items.get(row));
        }
        return chosen;
    }

    /** Chooses one item; a refusal is shown, and false returned. */
    private boolean choose(Selectable item) {
        // An item already chosen counts as success and is not appended again, so this path never
        // puts a duplicate into results.
        if (rules.isChosen(item)) {
            return true;
        }
        try {
            // A refusal comes as IllegalArgumentException; its message is shown as is and results
            // stays untouched.
            rules.setChosen(item, true);
        } catch (IllegalArgumentException e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), null, JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
            return false;
        }
        results.add(item);
        return true;
    }

    /** Chooses the selected teams or matches, up to the first one refused. */
    static void add(PayoutOps panel) {
        // Teams win when both tables have a selection: with two teams and one match selected, only
        // the two teams are tried.
        Vector<Selectable> items = panel.teams_table.getSelectedRowCount() > 0
                ? selected(panel.teams_table, panel.teams) : selected(panel.matches_table, panel.matches);
        for (Selectable item : items) {
            // Stops at the first refusal so one message shows; with A, B and C selected and B
            // refused, A stays chosen and C is never tried.
            if (!panel.choose(item)) {
                break;
            }
        }
        refresh(panel);
    }

    /** Takes the selected results out of the choice. */
    static void delete(PayoutOps panel) {
        // selected builds a separate list, so removing from results inside this loop does not
        // disturb the iteration.
        for (Selectable item : selected(panel.results_table, panel.results)) {
            panel.rules.setChosen(item, false);
            panel.results.remove(item);
        }
        refresh(panel);
    }

    /** Asks for the round the choice is for. */
    static void edit(PayoutOps panel) {
        // Shows the current round as the initial value; Cancel gives null and leaves the round as
        // it was.
        String round = JOptionPane.showInputDialog(panel, null, Integer.valueOf(panel.rules.getRound()));
        if (round == null) {
            return;
        }
        try {
            panel.rules.setRound(Integer.parseInt(round.trim()));
        } catch (NumberFormatException e) {
            // A non-number shows the raw text as the error; no table shows the round, so nothing
            // needs refreshing.
            JOptionPane.showMessageDialog(panel, round, null, JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
        }
    }

    static void moveUp(PayoutOps panel) {
        move(panel, -1);
    }

    static void moveDown(PayoutOps panel) {
        move(panel, 1);
    }

    /**
     * Uses only the lead selected row; moving the first row up or the last row down is ignored by
     * the bounds check.
     */
    private static void move(PayoutOps panel, int step) {
        int row = panel.results_table.getSelectedRow();
        int target = row + step;
        if (row < 0 || target < 0 || target >= panel.results.size()) {
            return;
        }
        // Works because target is next to row: results A, B, C with row 0 and step 1 becomes B, C
        // after the removal, then B, A, C after inserting at 1.
        panel.results.add(target, panel.results.remove(row));
        refresh(panel);
        // Reselects the moved item, since the full data change fired by refresh clears the table's
        // selection.
        panel.results_table.setRowSelectionInterval(target, target);
    }

    /** Chooses the offered teams and matches named in a CSV file, one name a line. */
    static void importData(PayoutOps panel) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new CsvFileFilter());
        if (chooser.showOpenDialog(panel) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            CsvReader reader = new CsvReader(new FileReader(chooser.getSelectedFile()));
            // Only the first field of each line is used; a line with no fields matches nothing.
            for (String[] line = reader.readNext(); line != null; line = reader.readNext()) {
                // Rebuilt for each line, teams before matches, so items with the same name are
                // tried in that order.
                Vector<Selectable> offered = new Vector<Selectable>(panel.teams);
                offered.addAll(panel.matches);
                for (Selectable item : offered) {
                    // Every offered item with the line's name is tried, so two with one name are
                    // both chosen; a refusal ends only this line, and later lines are still read.
                    if (line.length > 0 && item.getName().equals(line[0]) && !panel.choose(item)) {
                        break;
                    }
                }
            }
            reader.close();
        } catch (IOException e) {
            // Items chosen from lines before the failure stay chosen, and refresh below still
            // shows them.
            JOptionPane.showMessageDialog(panel, e.getMessage(), null, JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
        }
        refresh(panel);
    }

    /** Writes the names of the chosen teams and matches to a CSV file, one a line. */
    static void exportData(PayoutOps panel) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new CsvFileFilter());
        if (chooser.showSaveDialog(panel) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        try {
            // Writes results in their shown order, so the moves decide the file's order; importing
            // the file back chooses the names in that order as far as the rules allow.
            CsvWriter writer = new CsvWriter(new FileWriter(file));
            for (Selectable item : panel.results) {
                writer.writeNext(new String[] { item.getName() });
            }
            writer.close();
        } catch (IOException e) {
            JOptionPane.showMessageDialog(panel, e.getMessage(), null, JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
        }
    }

    /**
     * Reloading all three models clears their selections, so a caller needing a selection
     * afterwards, as move does, sets it again.
     */
    static void refresh(PayoutOps panel) {
        for (JTable table : new JTable[] { panel.teams_table, panel.matches_table, panel.results_table }) {
            ((AbstractTableModel) table.getModel()).fireTableDataChanged();
        }
        updateButtons(panel);
    }

    static void clearSelection(PayoutOps panel) {
        panel.teams_table.clearSelection();
        panel.matches_table.clearSelection();
        panel.results_table.clearSelection();
    }

    /** Adding needs offered teams or matches selected; deleting and moving need chosen ones. */
    static void updateButtons(PayoutOps panel) {
        // Both offered tables count here, though add uses only the teams table whenever a team row
        // is selected.
        boolean offered = panel.teams_table.getSelectedRowCount() + panel.matches_table.getSelectedRowCount() > 0;
        boolean chosen = panel.results_table.getSelectedRowCount() > 0;
        panel.add.setEnabled(offered);
        panel.delete.setEnabled(chosen);
        panel.moveUp.setEnabled(chosen);
        panel.moveDown.setEnabled(chosen);
        // Export depends on results having items, not on a selection; edit and import are never
        // disabled here.
        panel.exportData.setEnabled(!panel.results.isEmpty());
    }

    /**
     * Package-private access to the three tables for other classes of this package.
     */
    static JTable teamsTable(PayoutOps panel) {
        return panel.teams_table;
    }

    static JTable matchesTable(PayoutOps panel) {
        return panel.matches_table;
    }

    static JTable resultsTable(PayoutOps panel) {
        return panel.results_table;
    }
}
