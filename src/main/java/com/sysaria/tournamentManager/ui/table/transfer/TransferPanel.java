/*
 * Lays out a draw for moving entries: the unplaced entries on the left, and each group and then
 * each round in a single column on the right. Three buttons each get an action built with this
 * panel. The entry table's full column list is captured once at construction, so that editColumns
 * can hide columns and later bring them back. export writes every entry of every division to a CSV
 * file.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import com.sysaria.csv.CsvFileFilter;
import com.sysaria.csv.CsvWriter;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.draw.Division;
import com.sysaria.tournamentManager.model.tournament.draw.Draw;
import com.sysaria.tournamentManager.ui4.Config;

/**
 * The parts of a draw side by side: its entries not yet placed, its groups and its rounds.
 * Entries are dragged from one part to another. The columns of the entries can be chosen, the
 * draw written to a CSV file and its summary shown.
 */
public class TransferPanel extends JPanel {
    public static final long serialVersionUID = 1L;

    private final Draw draw;

    private final EntryPanel entries;

    private final Vector<TableColumn> columns;

    public TransferPanel(Draw draw) {
        super(new BorderLayout());
        this.draw = draw;
        entries = new EntryPanel(draw);
        // With zero rows and one column, the grid takes any number of parts, each in its own row.
        JPanel parts = new JPanel(new GridLayout(0, 1));
        for (Division group : draw.getGroups()) {
            parts.add(new GroupPanel(group));
        }
        for (Division round : draw.getRounds()) {
            parts.add(new RoundPanel(round));
        }
        JPanel buttons = new JPanel();
        buttons.add(new JButton(new ColumnAction(this)));
        buttons.add(new JButton(new ExportAction(this)));
        buttons.add(new JButton(new ShowAction(this)));
        add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, entries, parts), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        // This snapshot must come after the entry table exists, and it keeps every column in its
        // first order. A hidden column is removed from the column model, so without this list it
        // could not be shown again.
        columns = new Vector<TableColumn>(Collections.list(entries.getTable().getColumnModel().getColumns()));
    }

    public Draw getDraw() {
        return draw;
    }

    /** Asks which columns of the entries to show. */
    void editColumns() {
        TableColumnModel model = entries.getTable().getColumnModel();
        JPanel boxes = new JPanel(new GridLayout(0, 1));
        Vector<JCheckBox> shown = new Vector<JCheckBox>();
        for (TableColumn column : columns) {
            // A box starts ticked when its column is in the column model right now.
            JCheckBox box = new JCheckBox(String.valueOf(column.getHeaderValue()),
                    Collections.list(model.getColumns()).contains(column));
            shown.add(box);
            boxes.add(box);
        }
        // Cancelling or closing the dialog leaves the columns as they were.
        if (JOptionPane.showConfirmDialog(this, boxes, null, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        // All columns are taken out and the ticked ones put back in snapshot order, so any
        // reordering by dragging headers is undone. For example, with six columns, unticking the
        // fourth leaves five columns in their first order. If no box is ticked, the table shows no
        // columns.
        for (TableColumn column : columns) {
            model.removeColumn(column);
        }
        for (int i = 0; i < columns.size(); i++) {
            if (shown.get(i).isSelected()) {
                model.addColumn(columns.get(i));
            }
        }
    }

    /** Writes the draw to a CSV file: for each entry its part, name and three scores. */
    void export() {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new CsvFileFilter());
        if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            // Divisions are written in the draw's order, with one row for each entry holding the
            // part name, the player name and the three scores.
            CsvWriter writer = new CsvWriter(new FileWriter(chooser.getSelectedFile()));
            for (Division division : draw.getDivisions()) {
                for (MatchSlot entry : division.getEntries()) {
                    writer.writeNext(new String[] { division.getName(), entry.getPlayerName(),
                            String.valueOf(entry.getPrimaryScore()), String.valueOf(entry.getSecondaryScore()),
                            String.valueOf(entry.getTertiaryScore()) });
                }
            }
            writer.close();
        } catch (IOException e) {
            // The exception's message is shown in an error dialog that uses the configured error
            // icon.
            JOptionPane.showMessageDialog(this, e.getMessage(), null, JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
        }
    }
}
