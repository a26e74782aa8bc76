package com.sysaria.tournamentManager.b.b.display;

/** Shows the buy in count (number) that the registry holds, in the style of its model. */
public class BuyInCountLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public BuyInCountLabelView(BuyInCountLabelModel model) {
		super(model);
	}
}
