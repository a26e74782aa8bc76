package com.sysaria.tournamentManager.b.b.display;

/** Shows the chip leaders that the registry holds as a table. */
public class ChipLeadersDataTableView extends ContainerComponent {
	protected static final long serialVersionUID = 1L;

	public ChipLeadersDataTableView(ChipLeadersDataTableModel model) {
		super(model);
	}
}
