package com.sysaria.tournamentManager.ui4;

/**
 * Checked exception that carries a TournamentResult, so the catcher can read the outcome through
 * getResult.
 */
public class TournamentException extends Exception {
	public static final long serialVersionUID = 1L;
	private TournamentResult result;
	
	public TournamentException(TournamentResult result) {
		this.result = result;
	}
	
	public TournamentResult getResult() {
		return result;
	}
}
