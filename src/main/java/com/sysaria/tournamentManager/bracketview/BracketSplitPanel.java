/*
 * Lays out a tournament's bracket view as nested split panes: a vertical split puts the sidebar
 * above the summary, and a horizontal split puts that pair to the left of the detail panel. Both
 * split panes get 4-pixel dividers and a DividerLocationListener built with 0.5, attached as a
 * hierarchy listener. The outer split is the panel's only child, added under layoutPosition to a
 * one-column GridLayoutManager whose default row and column weights are 1. The constructor keeps
 * the tournament for getTournament, and refresh does nothing.
 */
package com.sysaria.tournamentManager.bracketview;

import com.sysaria.layout.GridLayoutManager;
import com.sysaria.swing.DividerLocationListener;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.view.bracket.BracketSummaryPanel;
import com.sysaria.tournamentManager.view.split.SplitPanel;

import java.awt.Dimension;

import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;

/**
 * A {@link SplitPanel} showing the sidebar, summary and detail panels
 * of a {@link Tournament}
 */
public class BracketSplitPanel extends SplitPanel {
	public static final long serialVersionUID = 1L;

	/**
	 * The {@link Tournament} shown in this panel.
	 */
	private Tournament tournament = null;

	private BracketDetailPanel detailPanel = null;
	private BracketSidebar sidebar = null;
	private BracketSummaryPanel summary = null;

	/**
	 * Layout constraint passed along with the outer split pane; assigned once, by the static block
	 * below.
	 */
	private static final String layoutPosition;

	static {
		char[] buffer = "".toCharArray();
		char[] chars = buffer;
		int charMax = chars.length;
		char intermediateChar;
		char finalChar;
		int charIdx, charSalt;
		// Builds the constraint by XOR-ing each character with one of five salts, picked by its
		// index modulo 5, then interns the result.
		for (charIdx = 0; charIdx < charMax; charIdx++) {
			intermediateChar = buffer[charIdx];
			switch (charIdx % 5) {
			case 0:
				charSalt = 'C';
				break;
			case 1:
				charSalt = 'Y';
				break;
			case 2:
				charSalt = '^';
				break;
			case 3:
				charSalt = '\022';
				break;
			default:
				charSalt = '\005';
				break;
			}
			finalChar = (char) (intermediateChar ^ charSalt);
			buffer[charIdx] = finalChar;
		}
		layoutPosition = (new String(buffer)).intern();
	}

	/**
	 * readOnly is forwarded only to BracketDetailPanel; the summary and sidebar receive just the
	 * tournament.
	 */
	public BracketSplitPanel(Tournament tournament, boolean readOnly)
	{
		this.tournament = tournament;

		// Create the child panels.
		this.summary = new BracketSummaryPanel(tournament);
		this.detailPanel = new BracketDetailPanel(tournament, readOnly);
		this.sidebar = new BracketSidebar(tournament);
		// The sidebar asks for 100 by 500 pixels as the top component of the left split.
		this.sidebar.setPreferredSize(new Dimension(100, 500));

		// Create the left portion of the split panel
		JSplitPane left = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		left.setDividerSize(4);
		// With no constraint, JSplitPane fills the top or left slot first, so the sidebar goes
		// above the summary.
		left.add(this.sidebar);
		left.add(this.summary);
		left.addHierarchyListener(new DividerLocationListener(0.5));

		// Create the main split panel
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		split.setDividerSize(4);
		split.add(left);
		split.add(this.detailPanel);
		split.addHierarchyListener(new DividerLocationListener(0.5));

		this.setBorder(new EmptyBorder(0, 0, 0, 0));
		GridLayoutManager layout = new GridLayoutManager(0, 1, 0, 0);
		layout.setDefaultColumnWeight(1);
		layout.setDefaultRowWeight(1);
		this.setLayout(layout);
		this.add(split, layoutPosition);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void refresh()
	{
	}

	/**
	 * Returns the tournament given to the constructor, since nothing else assigns the field.
	 */
	public Tournament getTournament()
	{
		return this.tournament;
	}
}
