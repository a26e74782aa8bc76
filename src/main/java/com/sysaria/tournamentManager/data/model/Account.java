package com.sysaria.tournamentManager.data.model;

import java.util.function.DoubleConsumer;

import com.sysaria.tournamentManager.Entity;

/**
 * A money ledger. Four kinds of amount are taken in (total, count, fee, balance) and paid out in
 * two groups (gross, net, prize, refund; payout, rake, subtotal, bonus); each of the three blocks
 * has one more amount of its own (credit, tax, tax rate), and a deposit is set aside. The rest is
 * derived: the block sums (debit, entry, commission), all paid out (surcharge), what is left of
 * each kind (tip, seat, adjust, note) and what is left in hand (withdrawal). Each change of an
 * amount, set or derived, is fired under its name with Number values.
 */
public class Account extends Entity {
	public static final long serialVersionUID = 1L;

	private static final String[] DERIVED = { "debit", "entry", "commission", "surcharge", "tip", "seat",
			"adjust", "note", "withdrawal" };

	private double total, count, fee, balance, credit;
	private double gross, net, prize, refund, tax;
	private double payout, rake, subtotal, bonus, taxRate;
	private double deposit;

	public Number getTotal() {
		return total;
	}

	public Number getCount() {
		return count;
	}

	public Number getFee() {
		return fee;
	}

	public Number getBalance() {
		return balance;
	}

	public double getCredit() {
		return credit;
	}

	public Number getGross() {
		return gross;
	}

	public Number getNet() {
		return net;
	}

	public Number getPrize() {
		return prize;
	}

	public Number getRefund() {
		return refund;
	}

	public double getTax() {
		return tax;
	}

	public Number getPayout() {
		return payout;
	}

	public Number getRake() {
		return rake;
	}

	public Number getSubtotal() {
		return subtotal;
	}

	public Number getBonus() {
		return bonus;
	}

	public double getTaxRate() {
		return taxRate;
	}

	public Number getDeposit() {
		return deposit;
	}

	/** All taken in. */
	public Number getDebit() {
		return total + count + fee + balance + credit;
	}

	public Number getEntry() {
		return gross + net + prize + refund + tax;
	}

	public Number getCommission() {
		return payout + rake + subtotal + bonus + taxRate;
	}

	/** All paid out. */
	public Number getSurcharge() {
		return getEntry().doubleValue() + getCommission().doubleValue();
	}

	/** What is left of the first kind taken in; seat, adjust and note likewise for the others. */
	public Number getTip() {
		return total - gross - payout;
	}

	public Number getSeat() {
		return count - net - rake;
	}

	public Number getAdjust() {
		return fee - prize - subtotal;
	}

	public Number getNote() {
		return balance - refund - bonus;
	}

	/** Left in hand: taken in less paid out and the deposit. */
	public Number getWithdrawal() {
		return getDebit().doubleValue() - getSurcharge().doubleValue() - deposit;
	}

	private Number[] derived() {
		return new Number[] { getDebit(), getEntry(), getCommission(), getSurcharge(), getTip(), getSeat(),
				getAdjust(), getNote(), getWithdrawal() };
	}

	/** Sets an amount, and fires its change and those of the derived amounts that follow from it. */
	private void set(String name, double old, DoubleConsumer field, double value) {
		Number[] before = derived();
		field.accept(value);
		fireChange(name, old, value);
		Number[] after = derived();
		for (int i = 0; i < DERIVED.length; i++) {
			fireChange(DERIVED[i], before[i], after[i]);
		}
	}

	public void setTotal(double value) {
		set("total", total, v -> total = v, value);
	}

	public void setCount(double value) {
		set("count", count, v -> count = v, value);
	}

	public void setFee(double value) {
		set("fee", fee, v -> fee = v, value);
	}

	public void setBalance(double value) {
		set("balance", balance, v -> balance = v, value);
	}

	public void setCredit(double value) {
		set("credit", credit, v -> credit = v, value);
	}

	public void setGross(double value) {
		set("gross", gross, v -> gross = v, value);
	}

	public void setNet(double value) {
		set("net", net, v -> net = v, value);
	}

	public void setPrize(double value) {
		set("prize", prize, v -> prize = v, value);
	}

	public void setRefund(double value) {
		set("refund", refund, v -> refund = v, value);
	}

	public void setTax(double value) {
		set("tax", tax, v -> tax = v, value);
	}

	public void setPayout(double value) {
		set("payout", payout, v -> payout = v, value);
	}

	public void setRake(double value) {
		set("rake", rake, v -> rake = v, value);
	}

	public void setSubtotal(double value) {
		set("subtotal", subtotal, v -> subtotal = v, value);
	}

	public void setBonus(double value) {
		set("bonus", bonus, v -> bonus = v, value);
	}

	public void setTaxRate(double value) {
		set("taxRate", taxRate, v -> taxRate = v, value);
	}

	public void setDeposit(double value) {
		set("deposit", deposit, v -> deposit = v, value);
	}
}
