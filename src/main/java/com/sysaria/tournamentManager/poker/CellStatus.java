package com.sysaria.tournamentManager.poker;

/**
 * The status of a card in the deck: free to be dealt, used on the board, or dead.
 */
public enum CellStatus {
    Active, Used, Dead
}
