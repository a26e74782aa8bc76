package com.sysaria.tournamentManager.b.b.display;

/** Shows the seating by table that the registry holds as a table. */
public class SeatingByTableDataTableView extends ContainerComponent {
	protected static final long serialVersionUID = 1L;

	public SeatingByTableDataTableView(FormView model) {
		super(model);
	}
}
