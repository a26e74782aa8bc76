package com.sysaria.tournamentManager.view.panel;

/** The clock a display counts down to. */
public enum TimerEvent {
	TimeToEndOfBreak, TimeToEndOfPlay, TimeToNextBettingLevel, TimeToStartOfBreak, TimeToStartOfPlay
}
