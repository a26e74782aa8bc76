/*
 * Shows a payout table from the shared GlobalFlags as a grid: a header row of three labels, one
 * row per payout entry, and a grand total under the last column. Each entry row holds its blind
 * level, its payout count and the product of the two. refreshValue fetches the table under keys[0]
 * and calls rebuild, which clears the panel and recreates every row. Property changes from globals
 * or a TableStyle lead back to refreshValue. The three header labels are created once and kept
 * across rebuilds, while row labels are new each time.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;

import javax.swing.JPanel;

import com.sysaria.tournamentManager.payout.BlindLevel;
import com.sysaria.tournamentManager.payout.PayoutEntry;
import com.sysaria.tournamentManager.payout.PayoutTable;
import com.sysaria.tournamentManager.ui.GlobalFlags;
import com.sysaria.tournamentManager.ui.NumberDisplay;
import com.sysaria.tournamentManager.ui.screen.ViewGroup;

public class StandingsPanel extends ContainerComponent {

	public static final long serialVersionUID = 1L;

	/**
	 * Last table read from globals; when it is null, rebuild draws only the header row.
	 */
	private PayoutTable results;

	private LabelStyle headerModel;
	private TextLabel headerView;
	private LabelStyle labelModel;
	private TextLabel labelView;
	private LabelStyle totalModel;
	private TextLabel totalView;

	/**
	 * Holds the three header labels; it is recreated by every rebuild and updated on each resize.
	 */
	private ViewGroup group;

	private static final String[] keys = {
			"".intern(),
			"".intern(),
			"".intern(),
			"".intern()
	};

	public StandingsPanel(final TableStyle style) {
		super(style);
		// rebuild runs first so that group exists before setBounds can use it; refreshValue then
		// loads the table and rebuilds again.
		rebuild();
		refreshValue();
	}

	@Override
	protected synchronized void rebuild() {
		boolean enabled = DisplayFlags.enabled;
		final JPanel holder = getContentPanel();
		// All components and children are removed first, so a rebuild never stacks a second copy
		// of the grid.
		holder.removeAll();
		clearChildren();

		final TableStyle model = (TableStyle) getStyle();

		final Insets insets = new Insets(5, 5, 5, 5);
		final GridBagConstraints c = new GridBagConstraints();

		holder.setLayout(new GridBagLayout());
		c.fill = GridBagConstraints.BOTH;
		this.group = new ViewGroup();

		// Each header label and its style are made only once; later rebuilds just restyle them and
		// add them again.
		if (this.headerView == null) {
			this.headerModel = new LabelStyle();
			this.headerView = new TextLabel(this.headerModel);
		}

		this.headerModel.setBackground(model.getHeaderBackground());
		this.headerModel.setFont(model.getHeaderFont());
		this.headerModel.setForeground(model.getHeaderForeground());
		this.headerModel.setHorizontalAlignment(model.getHeaderHorizontalAlignment());
		this.headerModel.setVerticalAlignment(model.getHeaderVerticalAlignment());
		this.headerModel.setBorder(model.getHeaderBorder());
		this.headerModel.setOpaque(model.isHeaderOpaque());
		this.headerModel.setAutoScale(model.isHeaderAutoScale());
		// Header text comes from the keys table: keys[1] in column 0, keys[3] in column 1 and
		// keys[2] in column 2.
		this.headerModel.setText(keys[1]);
		this.headerModel.setInsets(insets);

		c.weightx = 1;
		c.weighty = 1;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		this.group.add(this.headerView);
		holder.add(this.headerView, c);
		addChild(this.headerView);

		if (this.labelView == null) {
			this.labelModel = new LabelStyle();
			this.labelView = new TextLabel(this.labelModel);
		}

		this.labelModel.setBackground(model.getHeaderBackground());
		this.labelModel.setFont(model.getHeaderFont());
		this.labelModel.setForeground(model.getHeaderForeground());
		this.labelModel.setHorizontalAlignment(model.getHeaderHorizontalAlignment());
		this.labelModel.setVerticalAlignment(model.getHeaderVerticalAlignment());
		this.labelModel.setBorder(model.getHeaderBorder());
		this.labelModel.setOpaque(model.isHeaderOpaque());
		this.labelModel.setAutoScale(model.isHeaderAutoScale());
		this.labelModel.setText(keys[3]);
		this.labelModel.setInsets(insets);

		c.weightx = 1;
		c.weighty = 1;
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 1;
		this.group.add(this.labelView);
		holder.add(this.labelView, c);
		addChild(this.labelView);

		if (this.totalView == null) {
			this.totalModel = new LabelStyle();
			this.totalView = new TextLabel(this.totalModel);
		}

		this.totalModel.setBackground(model.getHeaderBackground());
		this.totalModel.setFont(model.getHeaderFont());
		this.totalModel.setForeground(model.getHeaderForeground());
		this.totalModel.setHorizontalAlignment(model.getHeaderHorizontalAlignment());
		this.totalModel.setVerticalAlignment(model.getHeaderVerticalAlignment());
		this.totalModel.setBorder(model.getHeaderBorder());
		this.totalModel.setOpaque(model.isHeaderOpaque());
		this.totalModel.setAutoScale(model.isHeaderAutoScale());
		this.totalModel.setText(keys[2]);
		this.totalModel.setInsets(insets);

		c.weightx = 1;
		c.weighty = 1;
		c.gridx = 2;
		c.gridy = 0;
		c.gridwidth = 1;
		holder.add(this.totalView, c);
		addChild(this.totalView);
		this.group.add(this.totalView);

		// One row per non-empty payout entry, followed by the grand total.
		if (this.results != null) {
			// Running sum of each drawn row's cash times payout, shown in the grand-total cell.
			double total = 0.0d;

			int i = 0;
			for (final PayoutEntry pe : this.results.getEntries()) {
				final BlindLevel bl = pe.getLevel();
				final double cash = bl.getValue();
				final int payout = pe.getPayout();
				// With DisplayFlags.enabled false, entries with a zero payout are skipped and take
				// no grid row, so i counts only drawn rows.
				if ((payout == 0) && (!enabled)) {
					continue;
				}
				// Example: a level worth 5.0 paid 3 times gives a row total of 15.0, which is
				// added to total.
				final double rowTotal = cash * payout;
				total += rowTotal;
				final Color color = model.getRowBackground();

				final NumberDisplay levelDisplay = new NumberDisplay(bl);
				levelDisplay.setBackground(color);
				c.weightx = 1;
				c.weighty = 1;
				c.gridx = 0;
				// Rows sit at gridy i + 1 because row 0 holds the headers.
				c.gridy = i + 1;
				c.gridwidth = 1;
				holder.add(levelDisplay, c);

				final LabelStyle countStyle = new LabelStyle();
				countStyle.setBackground(color);
				countStyle.setFont(model.getRowFont());
				countStyle.setForeground(model.getRowForeground());
				countStyle.setHorizontalAlignment(model.getRowHorizontalAlignment());
				countStyle.setVerticalAlignment(model.getRowVerticalAlignment());
				countStyle.setBorder(model.getRowBorder());
				countStyle.setOpaque(model.isRowOpaque());
				countStyle.setAutoScale(model.isRowAutoScale());
				countStyle.setText(Integer.toString(payout));
				countStyle.setInsets(insets);

				c.weightx = 1;
				c.weighty = 1;
				c.gridx = 1;
				c.gridy = i + 1;
				c.gridwidth = 1;
				final TextLabel countLabel = new TextLabel(countStyle);
				holder.add(countLabel, c);
				addChild(countLabel);

				final LabelStyle rowTotalStyle = new LabelStyle();
				rowTotalStyle.setBackground(color);
				rowTotalStyle.setFont(model.getRowFont());
				rowTotalStyle.setForeground(model.getRowForeground());
				rowTotalStyle.setHorizontalAlignment(model.getRowHorizontalAlignment());
				rowTotalStyle.setVerticalAlignment(model.getRowVerticalAlignment());
				rowTotalStyle.setBorder(model.getRowBorder());
				rowTotalStyle.setOpaque(model.isRowOpaque());
				rowTotalStyle.setAutoScale(model.isRowAutoScale());
				rowTotalStyle.setText(Double.toString(rowTotal));
				rowTotalStyle.setInsets(insets);

				c.weightx = 1;
				c.weighty = 1;
				c.gridx = 2;
				c.gridy = i + 1;
				c.gridwidth = 1;
				final TextLabel rowTotalLabel = new TextLabel(rowTotalStyle);
				holder.add(rowTotalLabel, c);
				addChild(rowTotalLabel);
				i++;
				// With the flag set, only the first drawn entry gets a row.
				if (enabled) {
					break;
				}
			}

			// The grand total goes in column 2 on the row after the last drawn entry, using the
			// header background but the row font. For example, two drawn rows of 15.0 and 4.0 put
			// 19.0 at gridy 3.
			final LabelStyle grandTotalStyle = new LabelStyle();
			grandTotalStyle.setBackground(model.getHeaderBackground());
			grandTotalStyle.setFont(model.getRowFont());
			grandTotalStyle.setForeground(model.getRowForeground());
			grandTotalStyle.setHorizontalAlignment(model.getRowHorizontalAlignment());
			grandTotalStyle.setVerticalAlignment(model.getRowVerticalAlignment());
			grandTotalStyle.setBorder(model.getRowBorder());
			grandTotalStyle.setOpaque(model.isRowOpaque());
			grandTotalStyle.setAutoScale(model.isRowAutoScale());
			grandTotalStyle.setText(Double.toString(total));
			grandTotalStyle.setInsets(insets);

			c.weightx = 1;
			c.weighty = 1;
			c.gridx = 2;
			c.gridy = i + 1;
			c.gridwidth = 1;
			final TextLabel grandTotalLabel = new TextLabel(grandTotalStyle);
			holder.add(grandTotalLabel, c);
			addChild(grandTotalLabel);
		}

		// Layout is redone and the panel repainted so the new grid shows at once.
		holder.revalidate();
		revalidate();
		repaint();
	}

	@Override
	public void paint(final Graphics g) {
		super.paint(g);
		super.paintDecorations(g);
	}

	@Override
	protected void refreshValue() {
		// With no globals and the flag off, results becomes null and only the headers are drawn.
		if (globals == null) {
			this.results = null;
			if (DisplayFlags.enabled) {
				this.results = (PayoutTable) globals
						.get(keys[0]);
			}
		} else {
			this.results = (PayoutTable) globals
					.get(keys[0]);
		}

		// Every refresh ends in a full rebuild, even when the table object is unchanged.
		rebuild();
	}

	@Override
	public void onActivate() {
		// Do nothing
	}

	@Override
	public void setEditable(final boolean editable) {
		// Do nothing

	}

	@Override
	protected void registerListener(final GlobalFlags model) {
		model.addListener(keys[0], this);
	}

	public void propertyChange(final PropertyChangeEvent evt) {
		boolean enabled = DisplayFlags.enabled;
		final Object source = evt.getSource();
		final String key = evt.getPropertyName();

		// An event from globals under keys[0] reloads the table, and with the flag off it then
		// returns. Other globals events go once to the inherited handler and then return.
		if (source == globals) {
			if (key.equals(keys[0])) {
				refreshValue();
				if (!enabled) {
					return;
				}
			}
			super.handlePropertyChange(evt);
			if (!enabled) {
				return;
			}
		}
		super.handlePropertyChange(evt);

		// After the inherited handler, a change from a TableStyle reloads and rebuilds so that new
		// colours and fonts are applied.
		if (source instanceof TableStyle) {
			refreshValue();
		}
	}

	@Override
	public void onDeactivate() {
		// Do nothing
	}

	@Override
	public void setBounds(final int x, final int y, final int width, final int height) {
		super.setBounds(x, y, width, height);
		// The header group is updated after each size change.
		this.group.update();
	}
}
