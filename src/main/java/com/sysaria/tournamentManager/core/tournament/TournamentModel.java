package com.sysaria.tournamentManager.core.tournament;

import com.sysaria.tournamentManager.Entity;
import com.sysaria.tournamentManager.core.config.PrizeConfig;

/**
 * A tournament's money: what its entries cost in total, what is paid and what is due. The total
 * is the prize pool.
 */
public class TournamentModel extends Entity implements PrizeConfig {
	public static final long serialVersionUID = 1L;

	private double total;

	private double paid;

	public Number getTotal() {
		return Double.valueOf(total);
	}

	public Number getPaid() {
		return Double.valueOf(paid);
	}

	public double getPrizePool() {
		return total;
	}

	public Number getDue() {
		return Double.valueOf(total - paid);
	}

	/** Adds a charge (a buy-in, rebuy or add-on) and, if paid at once, its payment. */
	public void charge(double amount, boolean payNow) {
		Number oldTotal = getTotal();
		Number oldPaid = getPaid();
		Number oldDue = getDue();
		total += amount;
		if (payNow) {
			paid += amount;
		}
		fireChange("total", oldTotal, getTotal());
		fireChange("paid", oldPaid, getPaid());
		fireChange("due", oldDue, getDue());
	}
}
