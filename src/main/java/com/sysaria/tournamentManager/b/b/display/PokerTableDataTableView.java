package com.sysaria.tournamentManager.b.b.display;

/** Shows the poker table that the registry holds as a table. */
public class PokerTableDataTableView extends ContainerComponent {
	protected static final long serialVersionUID = 1L;

	public PokerTableDataTableView(PokerTableDataTableModel model) {
		super(model);
	}
}
