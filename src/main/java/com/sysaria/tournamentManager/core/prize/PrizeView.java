package com.sysaria.tournamentManager.core.prize;

import java.util.Vector;

/** Shows a prize table: one recipient a place, and the totals. */
public interface PrizeView {
	/** Also gives the view one recipient for each place. */
	void setPlayerCount(int count);

	void setRoundingStep(double step);

	void setPrizeName(String name);

	void setRule(PrizeRule rule);

	void setWinnerCount(int count);

	void setTieCount(int count);

	Vector<PrizeRecipient> getRecipients();

	void setShareSum(double points);

	void setRemaining(double amount);

	void setAllocated(double amount);

	void setUnallocated(double amount);

	void refresh();

	void commit();
}
