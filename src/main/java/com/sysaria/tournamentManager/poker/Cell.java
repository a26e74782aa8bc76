package com.sysaria.tournamentManager.poker;

/**
 * A place for one card on the board, in a seat or in the deck.
 */
public class Cell {
    private Card card;
    private boolean selected;
    private CellStatus status = CellStatus.Active;

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public boolean holds(Card card) {
        return this.card != null && this.card.equals(card);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public CellStatus getStatus() {
        return status;
    }

    public void setStatus(CellStatus status) {
        this.status = status;
    }
}
