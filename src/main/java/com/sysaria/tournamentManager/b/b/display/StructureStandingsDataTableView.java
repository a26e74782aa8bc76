package com.sysaria.tournamentManager.b.b.display;

/** Shows the structure standings that the registry holds as a table. */
public class StructureStandingsDataTableView extends ContainerComponent {
	protected static final long serialVersionUID = 1L;

	public StructureStandingsDataTableView(ListView model) {
		super(model);
	}
}
