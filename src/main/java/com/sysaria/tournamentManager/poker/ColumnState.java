package com.sysaria.tournamentManager.poker;

/**
 * The state of a seat: in the hand, empty, or folded with its cards out of the deck.
 */
public enum ColumnState {
    Active, Inactive, Dead
}
