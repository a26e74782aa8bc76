package com.sysaria.tournamentManager.bracket.model;

/**
 * Event listener for when matches are updated.
 * 
 */
public interface MatchListener {
	/**
	 * Triggered when a match has been updated.
	 * 
	 * @param event
	 *            {@link MatchUpdate} that occurred.
	 */
	public void onMatchUpdate(MatchUpdate event);
}
