package com.sysaria.tournamentManager.ui2;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * A panel with a name (for placing in the tab pane.)
 */
public class NamedPanel extends JPanel {
    public static final long serialVersionUID = 1L;
    /**
     * Create a Named panel with the specified name.
     * @param name
     * @param layout
     */
    public NamedPanel(String name, LayoutManager layout) {
        super(layout);
        label = name;
    }
    /**
     * Get the reporting name.
     * @return the name of the tab this panel belongs to
     */
    public String getLabel() {
        return label;
    }
    /**
     * The name of the panel.
     */
    private String label = null;
}
