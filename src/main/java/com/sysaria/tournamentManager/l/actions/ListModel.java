package com.sysaria.tournamentManager.l.actions;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.records.Result;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * The results of a tournament: each competitor that finished in a paid place, with the amount
 * the payouts give that place. The buttons apply the selected results, all of them, or the one
 * selected.
 */
public class ListModel extends JPanel {
	public static final long serialVersionUID = 1L;

	private final Tournament owner;

	private final Vector<Result> rows = new Vector<Result>();

	final JList<Result> list = new JList<Result>();

	public ListModel(Tournament owner) {
		super(new BorderLayout());
		this.owner = owner;
		JPanel buttons = new JPanel();
		buttons.add(new JButton(new TableCheckAction(this, null)));
		buttons.add(new JButton(new TableReportAction(this, null)));
		buttons.add(new JButton(new TableSeatAction(this, null)));
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(list), BorderLayout.CENTER);
		owner.addPropertyChangeListener(e -> reload());
		reload();
	}

	/** Lists the competitors in paid places; the last one in play holds the first. */
	void reload() {
		rows.clear();
		Vector<Competitor> inPlay = owner.getCompetitorList().getCompetitors();
		for (Competitor competitor : owner.getCompetitors()) {
			int place = inPlay.size() == 1 && inPlay.contains(competitor) ? 1 : competitor.getPlace();
			if (place >= 1 && place <= owner.getPayouts().getAmounts().size()) {
				rows.add(new Result(competitor, place, owner.getPayouts().getAmount(place)));
			}
		}
		list.setListData(rows);
	}

	/** The selected results. */
	Vector<Result> getItems() {
		return new Vector<Result>(list.getSelectedValuesList());
	}

	static ListModel getSelection(ListModel results) {
		return results;
	}

	static Vector<Result> getRows(ListModel results) {
		return results.rows;
	}

	static Tournament getOwner(ListModel results) {
		return results.owner;
	}
}
