package com.sysaria.tournamentManager.model.entry;

/** Something that takes a rank in the standings. */
public interface Ranked {
	public int getRank();

	public void setRank(int rank);
}
