package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.actions.view.Range;
import com.sysaria.tournamentManager.display.LabelType;

/**
 * The model of a match structure widget: the range of rounds it shows around the current one,
 * or, when the range is overridden, the range the registry holds.
 */
public class BracketModelHolder extends ComponentModel {
	private boolean rangeOverridden = false;
	private Range range = Range.Entire;

	@Override
	public LabelType getLabelType() {
		return LabelType.MatchStructureWidget;
	}

	@Override
	public BracketModelHolder copy() {
		BracketModelHolder m = new BracketModelHolder();
		copyTo(m);
		m.setRangeOverridden(rangeOverridden);
		m.setRange(range);
		return m;
	}

	public boolean isRangeOverridden() {
		return rangeOverridden;
	}

	public void setRangeOverridden(boolean rangeOverridden) {
		boolean old = this.rangeOverridden;
		this.rangeOverridden = rangeOverridden;
		notifyChange("", old, rangeOverridden);
	}

	public Range getRange() {
		return range;
	}

	public void setRange(Range range) {
		Range old = this.range;
		this.range = range;
		notifyChange("", old, range);
	}
}
