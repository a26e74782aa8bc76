package com.sysaria.tournamentManager.b.b.display;

/** Shows the league standings that the registry holds as a table. */
public class LeagueStandingsDataTableView extends ContainerComponent {
	protected static final long serialVersionUID = 1L;

	public LeagueStandingsDataTableView(FeeView model) {
		super(model);
	}
}
