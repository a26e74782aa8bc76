/*
 * Shows a row of controls over a PairingPreview of the draw: a spinner for the bye count, a
 * selector of the draw's groups and a refresh button. setByeCount and refresh each change the draw
 * first and then refresh the preview, so it shows the new state.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import com.sysaria.tournamentManager.model.tournament.draw.Division;
import com.sysaria.tournamentManager.model.tournament.draw.Draw;
import com.sysaria.tournamentManager.ui.table.GroupChoice;

/**
 * The settings of a draw: the byes filling up its bracket, the group chosen, and the preview of
 * the bracket's pairing. Refreshing takes in the tournament's new competitors.
 */
public class DrawPanel extends JPanel {
    public static final long serialVersionUID = 1L;

    private final Draw draw;

    private final SpinnerNumberModel byeModel;

    private final JComboBox<GroupChoice> groupSelector = new JComboBox<GroupChoice>();

    private final PairingPreview preview;

    public DrawPanel(Draw draw) {
        super(new BorderLayout());
        this.draw = draw;
        // Negative counts cannot be entered; the model only holds the spinner's value, and the
        // draw sees it only when setByeCount is called.
        byeModel = new SpinnerNumberModel(draw.getByeCount(), 0, Integer.MAX_VALUE, 1);
        byeModel.addChangeListener(new NumberChangeListener(this));
        // Groups are read once here; groups the draw gains later do not appear in the selector,
        // since refresh does not rebuild it.
        for (Division group : draw.getGroups()) {
            groupSelector.addItem(new GroupChoice(group));
        }
        groupSelector.addActionListener(new ShowDetailsAction(this));
        preview = new PairingPreview(draw);
        JPanel controls = new JPanel();
        controls.add(new JSpinner(byeModel));
        controls.add(groupSelector);
        controls.add(new JButton(new RefreshAction(this)));
        add(controls, BorderLayout.NORTH);
        add(preview, BorderLayout.CENTER);
    }

    SpinnerNumberModel getByeModel() {
        return byeModel;
    }

    JComboBox<GroupChoice> getGroupSelector() {
        return groupSelector;
    }

    /**
     * The draw must change before the preview reloads from it, or the preview would show the old
     * count.
     */
    void setByeCount(int count) {
        draw.setByeCount(count);
        preview.refresh();
    }

    public void refresh() {
        draw.refresh();
        preview.refresh();
    }
}
