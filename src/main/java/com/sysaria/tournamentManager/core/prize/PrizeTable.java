/*
 * Holds a prize table's recipients and settings and presents them as a five-column Swing table
 * model. setPlayerCount rebuilds one recipient for each place from 1 upward, and the other setters
 * only store values. refresh and commit both tell attached tables that all data changed, so values
 * written into the recipients appear only after one of them is called.
 */
package com.sysaria.tournamentManager.core.prize;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/** A prize table for a JTable: place, prize name, points, share and amount of each place. */
public class PrizeTable extends AbstractTableModel implements PrizeView {
	public static final long serialVersionUID = 1L;

	private final Vector<PrizeRecipient> recipients = new Vector<PrizeRecipient>();
	private double roundingStep;
	private String prizeName;
	private PrizeRule rule;
	private int winnerCount;
	private int tieCount;
	private double shareSum;
	private double remaining;
	private double allocated;
	private double unallocated;

	public void setPlayerCount(int count) {
		// Clearing first discards the earlier recipients and their amounts; a count of 0 or less
		// leaves the table empty.
		recipients.clear();
		for (int place = 1; place <= count; place++)
			recipients.add(new PrizeRecipient(place));
	}

	public void setRoundingStep(double step) {
		roundingStep = step;
	}

	public void setPrizeName(String name) {
		prizeName = name;
	}

	public void setRule(PrizeRule newRule) {
		rule = newRule;
	}

	public void setWinnerCount(int count) {
		winnerCount = count;
	}

	public void setTieCount(int count) {
		tieCount = count;
	}

	public Vector<PrizeRecipient> getRecipients() {
		return recipients;
	}

	public void setShareSum(double points) {
		shareSum = points;
	}

	public void setRemaining(double amount) {
		remaining = amount;
	}

	public void setAllocated(double amount) {
		allocated = amount;
	}

	public void setUnallocated(double amount) {
		unallocated = amount;
	}

	public void refresh() {
		fireTableDataChanged();
	}

	public void commit() {
		fireTableDataChanged();
	}

	public double getAllocated() {
		return allocated;
	}

	public int getRowCount() {
		return recipients.size();
	}

	public int getColumnCount() {
		// Fixed at five columns, matching the cases of getValueAt: place, name, points, share and
		// amount.
		return 5;
	}

	public Object getValueAt(int row, int column) {
		PrizeRecipient recipient = recipients.get(row);
		switch (column) {
		case 0:
			return recipient.getPlace();
		case 1:
			return recipient.getName();
		case 2:
			return recipient.getPoints();
		case 3:
			return recipient.getShare();
		// Any column past 3 gives the amount.
		default:
			return recipient.getAmount();
		}
	}
}
