package com.sysaria.tournamentManager.poker;

/**
 * How the pot is shared: to the best high hand, or split between high and low.
 */
public enum PairingMethod {
    HighOnly, HighLow
}
