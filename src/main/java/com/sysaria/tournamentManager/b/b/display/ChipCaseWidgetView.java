/*
 * Shows one NumberDisplay per entry of the PayoutTable that the registry holds under this widget's
 * key, all in one row. Each refresh throws the old displays away and builds new ones.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.GridLayout;

import com.sysaria.tournamentManager.payout.PayoutEntry;
import com.sysaria.tournamentManager.payout.PayoutTable;
import com.sysaria.tournamentManager.ui.NumberDisplay;
import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

/** Shows the chips in play, which the registry's chip table holds, side by side. */
public class ChipCaseWidgetView extends WidgetView {
	protected static final long serialVersionUID = 1L;

	public ChipCaseWidgetView(ChipCaseWidgetModel model) {
		super(model);
		// One row with as many columns as there are entries, all of equal width.
		setLayout(new GridLayout(1, 0));
	}

	@Override
	protected void refreshValue() {
		Object value = (globals == null) ? null : globals.get(registryKey);
		// Clears before the type check, so a missing or non-table value leaves the widget empty.
		removeAll();
		if (value instanceof PayoutTable) {
			for (PayoutEntry entry : ((PayoutTable) value).getEntries()) {
				add(new NumberDisplay(entry.getLevel()));
			}
		}
		// The child components changed, so the layout must be redone before the repaint.
		revalidate();
		repaint();
	}
}
