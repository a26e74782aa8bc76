/*
 * Lays out a data table as one TextLabel per cell inside a content panel. refreshValue reads the
 * registry value, rebuild turns it into rows of strings, and showRows builds the labels. Each
 * label is tracked as a child, so that setActive and setScale on the container reach every cell.
 * Subclasses may override rebuild to make their own rows, but they pass them through showRows.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;

import com.sysaria.tournamentManager.model.standings.ResultRow;
import com.sysaria.tournamentManager.model.standings.Standings;
import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

/**
 * A data table: views laid out in a content panel, which hear the container's activation and
 * scale. Unless a subclass builds its own, the table shows the registry's standings, one row
 * a line, in the row style of its model.
 */
public abstract class ContainerComponent extends WidgetView {
	protected static final long serialVersionUID = 1L;

	private final JPanel content = new JPanel();
	private final Vector<WidgetView> children = new Vector<WidgetView>();
	/**
	 * The value last read by refreshValue; rebuild works only from this and does not read the
	 * registry again.
	 */
	private Object value;

	protected ContainerComponent(TableStyle style) {
		super(style);
		setLayout(new BorderLayout());
		content.setOpaque(false);
		add(content, BorderLayout.CENTER);
	}

	protected JPanel getContentPanel() {
		return content;
	}

	/**
	 * Children are switched off before they are dropped, so labels from an old layout are left
	 * inactive.
	 */
	protected void clearChildren() {
		for (WidgetView child : children) {
			child.setActive(false);
		}
		children.clear();
	}

	/**
	 * Only tracks the child and brings it to the container's current scale and activation; it does
	 * not put it into the panel, which showRows does.
	 */
	protected void addChild(Component child) {
		if (child instanceof WidgetView) {
			WidgetView view = (WidgetView) child;
			children.add(view);
			view.setScale(scale);
			view.setActive(active);
		}
	}

	@Override
	public void setActive(boolean active) {
		super.setActive(active);
		for (WidgetView child : children) {
			child.setActive(active);
		}
	}

	@Override
	public void setScale(double scale) {
		super.setScale(scale);
		for (WidgetView child : children) {
			child.setScale(scale);
		}
	}

	@Override
	public void setBounds(int x, int y, int width, int height) {
		// Lays the content out again at once, so the cells follow a new size.
		super.setBounds(x, y, width, height);
		validate();
	}

	@Override
	protected void refreshValue() {
		// Without globals the value is null, and rebuild shows whatever MarqueeView.lines makes of
		// null.
		value = (globals == null) ? null : globals.get(registryKey);
		rebuild();
	}

	/** Lays the table out again from the last value read. */
	protected synchronized void rebuild() {
		Vector<String[]> rows = new Vector<String[]>();
		if (value instanceof Standings) {
			for (ResultRow row : ((Standings) value).getRows()) {
				// The name goes first, then the row's entries; a row with 3 entries gives 4 cells.
				String[] cells = new String[row.getCount() + 1];
				cells[0] = row.getName();
				for (int i = 0; i < row.getCount(); i++) {
					cells[i + 1] = row.getEntry(i);
				}
				rows.add(cells);
			}
		} else {
			// Any other value becomes one column, a line per row.
			for (String line : MarqueeView.lines(value)) {
				rows.add(new String[] { line });
			}
		}
		showRows(rows);
	}

	/** Puts one label a cell into the content panel, in the row style of the model. */
	protected void showRows(Vector<String[]> rows) {
		TableStyle model = (TableStyle) getStyle();
		content.removeAll();
		clearChildren();
		// Weights of 1 on both axes share the space equally, so every cell of a row gets the same
		// width and every row the same height.
		content.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		for (int y = 0; y < rows.size(); y++) {
			for (int x = 0; x < rows.get(y).length; x++) {
				LabelStyle style = new LabelStyle();
				style.setBackground(model.getRowBackground());
				style.setFont(model.getRowFont());
				style.setForeground(model.getRowForeground());
				style.setHorizontalAlignment(model.getRowHorizontalAlignment());
				style.setVerticalAlignment(model.getRowVerticalAlignment());
				style.setBorder(model.getRowBorder());
				style.setOpaque(model.isRowOpaque());
				style.setAutoScale(model.isRowAutoScale());
				// Fixed 5-pixel padding in every cell, whatever the model's insets are.
				style.setInsets(new Insets(5, 5, 5, 5));
				style.setText(rows.get(y)[x]);
				TextLabel label = new TextLabel(style);
				c.gridx = x;
				c.gridy = y;
				content.add(label, c);
				addChild(label);
			}
		}
		content.revalidate();
		repaint();
	}
}
