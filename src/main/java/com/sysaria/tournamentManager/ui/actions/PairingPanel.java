/*
 * Lays out a tournament's schedule editor: a date field for the start with a pick button, three
 * lists side by side (a tree rooted at the tournament with one PlayerNode per competitor, the
 * schedule's games, and a free list), and a row of five action buttons. Edits in the date field
 * flow back to the tournament through setStart. The panel listens to the tournament and rebuilds
 * the games list on every change while keeping its selection. The actions reach the panel's
 * private parts through the static accessors.
 */
package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.core.model.PlayerNode;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule.Game;
import com.sysaria.tournamentManager.ui.view.DatePickAction;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The schedule of a tournament: its start, picked in a date field, and its games in order. Games
 * can be moved up and selected by a filter or by kind; the tournament's competitors are a tree
 * whose player nodes can be listed.
 */
public class PairingPanel extends JPanel implements PropertyChangeListener {
	public static final long serialVersionUID = 1L;

	/** Obfuscator flag; stays false. */
	public static boolean flag;

	final Tournament tournament;

	final ItemList<Game> selection = new ItemList<Game>();

	private final NodeTree tree;

	private final ItemList<Object> list = new ItemList<Object>();

	/**
	 * new SimpleDateFormat() uses the default locale's pattern for date and time.
	 */
	private final DateField dateChooser = new DateField(new SimpleDateFormat(), 16);

	public PairingPanel(Tournament tournament) {
		super(new BorderLayout());
		this.tournament = tournament;
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(tournament);
		for (Competitor competitor : tournament.getCompetitors()) {
			root.add(new PlayerNode(competitor));
		}
		tree = new NodeTree(root);
		// The field is filled before its listener is added, so setting the initial value does not
		// write back to the tournament.
		dateChooser.setCalendar(tournament.getStart());
		// Only the "value" property is followed. Its new value is cast to Date, and setStart
		// ignores a null.
		dateChooser.addPropertyChangeListener("value", e -> setStart((Date) e.getNewValue()));

		JPanel top = new JPanel();
		top.add(dateChooser);
		top.add(new JButton(new DatePickAction(this, "Pick")));
		JPanel lists = new JPanel(new GridLayout(1, 3));
		lists.add(new JScrollPane(tree));
		lists.add(new JScrollPane(selection));
		lists.add(new JScrollPane(list));
		JPanel buttons = new JPanel();
		String[] names = { "Move up", "List players", "Filter", "Breaks", "Fixed games" };
		Action[] actions = { new MoveUpAction(this), new SelectNodesAction(this), new SelectSubsetAction(this),
				new SelectTypeIAction(this), new SelectTypeJAction(this) };
		// Names and actions are paired by index, so both arrays must keep the same length and
		// order.
		for (int i = 0; i < actions.length; i++) {
			actions[i].putValue(Action.NAME, names[i]);
			buttons.add(new JButton(actions[i]));
		}
		add(top, BorderLayout.NORTH);
		add(lists, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		// reload fills the games list once here; the listener keeps it current after that.
		tournament.addListener(this);
		reload();
	}

	private void setStart(Date date) {
		if (date != null) {
			// The date becomes a new calendar in the default time zone and locale.
			GregorianCalendar start = new GregorianCalendar();
			start.setTime(date);
			tournament.setStart(start);
		}
	}

	/** The games anew from the schedule, the selected ones kept. */
	private void reload() {
		// The selection is read before setItems, because replacing the model drops it. It is then
		// restored by equals, so games no longer in the schedule fall out of it.
		Vector<Game> selected = selection.getSelected();
		selection.setItems(tournament.getGames());
		selection.setSelectedItems(selected);
	}

	/**
	 * Any property change of the tournament, whatever its name, reloads the games.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		reload();
	}

	static NodeTree getTree(PairingPanel panel) {
		return panel.tree;
	}

	static ItemList<Object> getList(PairingPanel panel) {
		return panel.list;
	}

	static Tournament getSchedule(PairingPanel panel) {
		return panel.tournament;
	}

	static ItemList<Game> getItemList(PairingPanel panel) {
		return panel.selection;
	}

	public static DateField getDateChooser(PairingPanel panel) {
		return panel.dateChooser;
	}
}
