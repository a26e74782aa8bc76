package com.sysaria.tournamentManager.bracketview;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import com.sysaria.layout.GridLayoutManager;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** Graphical {@link JPanel} for displaying an {@link Event}.
 */
public class BracketPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	private MatchTable matchTable =  null;
	private EventHeaderPanel headerPanel = null;
	private EventFooterPanel footerPanel = null;

	public BracketPanel(TournamentData event,
						Tournament tournament,
						boolean readOnly
						)
	{
		// Create the header and footer panels.
		this.headerPanel = new EventHeaderPanel(event, tournament, readOnly);
		this.footerPanel = new EventFooterPanel(event);

		// Create the bracket body.
		this.matchTable = new MatchTable(event, tournament, readOnly);

		// Configure the panel's layout.
		GridLayoutManager gl = new GridLayoutManager(0, 1, 0, 0);
		gl.setDefaultColumnWeight(1);
		this.setLayout(gl);

		// Add the panels to the layout
		this.add(headerPanel);
		this.add(this.matchTable.getTableHeader());
		this.add(this.matchTable);
		this.add(this.footerPanel);

		// Border the panel with black.
		this.setBorder(LineBorder.createBlackLineBorder());
	}

	public void refresh()
	{

	}
}
