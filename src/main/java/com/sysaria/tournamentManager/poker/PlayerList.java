package com.sysaria.tournamentManager.poker;

/**
 * The community cards of the board.
 */
public class PlayerList extends ItemList {
    public PlayerList(int size) {
        super(size);
    }
}
