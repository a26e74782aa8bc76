package com.sysaria.tournamentManager.b.b.display;

/** Shows the chip consolidation (text) that the registry holds, in the style of its model. */
public class ChipConsolidationLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public ChipConsolidationLabelView(ChipConsolidationLabelModel model) {
		super(model);
	}
}
