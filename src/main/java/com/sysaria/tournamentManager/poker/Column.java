package com.sysaria.tournamentManager.poker;

import java.beans.PropertyChangeSupport;

/**
 * A seat: the cells of its hole cards, its state and the shares of the pot that
 * the last calculation gave it. A change of state is told to the board.
 */
public class Column extends ItemList {
    private final int number;
    private final PairingMethod pairingMethod;
    private ColumnState state;
    private double highShare;
    private double lowShare;
    private double scoopShare;
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    public Column(int size, int number, PairingMethod pairingMethod,
            ColumnState state) {
        super(size);
        this.number = number;
        this.pairingMethod = pairingMethod;
        this.state = state;
        fill();
    }

    public void setBoard(Board board) {
        changes.addPropertyChangeListener(board);
    }

    public int getNumber() {
        return number;
    }

    public PairingMethod getPairingMethod() {
        return pairingMethod;
    }

    public ColumnState getState() {
        return state;
    }

    public void setState(ColumnState state) {
        ColumnState old = this.state;
        this.state = state;
        changes.firePropertyChange(Board.observedProperty, old, state);
    }

    /**
     * Blanks the shares (NaN) until the next calculation.
     */
    public void fill() {
        highShare = Double.NaN;
        lowShare = Double.NaN;
        scoopShare = Double.NaN;
    }

    public double getHighShare() {
        return highShare;
    }

    public void setHighShare(double highShare) {
        this.highShare = highShare;
    }

    public double getLowShare() {
        return lowShare;
    }

    public void setLowShare(double lowShare) {
        this.lowShare = lowShare;
    }

    public double getScoopShare() {
        return scoopShare;
    }

    public void setScoopShare(double scoopShare) {
        this.scoopShare = scoopShare;
    }
}
