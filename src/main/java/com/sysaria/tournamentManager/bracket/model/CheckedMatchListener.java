package com.sysaria.tournamentManager.bracket.model;

/**
 * Event listener for when matches are updated. Any exception will be passed
 * out of this listener.
 * 
 */
public interface CheckedMatchListener {
	/**
	 * Triggered when a match has been updated.
	 * 
	 * @param event
	 *            {@link MatchUpdate} that occurred.
	 * @throws TournamentException
	 *             to provide information about the problem that occurred
	 */
	public void onMatchUpdate(MatchUpdate event) throws TournamentException;
}
