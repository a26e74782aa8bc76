/*
 * Keeps a board of a reserve list, numbered columns and a discard pile, and moves cards between
 * them in response to clicks. Each card's discard cell records a status: Active for free, Used for
 * placed on the board, or Dead. Taking a card off the board always resets that status to Active.
 * Selection changes go through selectOnly, which first clears every column and reserve cell, so
 * after each change one board cell is selected. Discard clicks fill the selected cell and then
 * advance the selection. Column property events empty columns that turn Inactive, and subclasses
 * supply calculate.
 */
package com.sysaria.tournamentManager.poker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

public abstract class Board implements PropertyChangeListener {

    //~ Instance fields
    // ////////////////////////////////////////////////////////

    private PlayerList reserve;
    private Column[] columns;
    private Discard discard;

    //~ Constructors
    // //////////////////////////////////////////////////////

    protected Board(int reserveSize, int columnCount, int columnSize,
            int activeColumnCount, PairingMethod pairingMethod) {

        reserve = new PlayerList(reserveSize);

        columns = new Column[columnCount];

        // Columns are numbered from 1. The first activeColumnCount start Active and the rest
        // Inactive, so with 5 columns and a count of 3, columns 1 to 3 are Active and 4 and 5 are
        // Inactive.
        for (int i = 0; i < columns.length; ++i) {
            ColumnState state = ColumnState.Inactive;

            if (i < activeColumnCount) {
                state = ColumnState.Active;
            }

            columns[i] = new Column(columnSize, i + 1, pairingMethod, state);
            columns[i].setBoard(this);
        }

        discard = new Discard();

        // The first cell of the first column starts selected, so columnCount and columnSize must
        // both be at least 1 for this indexing to succeed.
        columns[0].get(0).setSelected(true);

        // Dealing comes last so that the reserve, every column and the discard pile exist before
        // any card is taken back or any column is filled.
        deal();
    }

    //~ Methods
    // ///////////////////////////////////////////////////////////

    public Discard getDiscard() {
        return discard;
    }

    public PlayerList getReserve() {
        return reserve;
    }

    public Column[] getColumns() {
        return columns;
    }

    /**
     * Checks the columns before the reserve and returns the first selected cell found, or null
     * when none is selected. Discard cells are never examined.
     */
    private Cell findSelectedCell() {
        for (Column column : columns) {
            int columnSize = column.size();

            for (int row = 0; row < columnSize; ++row) {
                Cell cell = column.get(row);

                if (cell.isSelected()) {
                    return cell;
                }
            }
        }

        for (int i = 0, reserveSize = reserve.size(); i < reserveSize; ++i) {
            Cell cell = reserve.get(i);

            if (cell.isSelected()) {
                return cell;
            }
        }

        return null;
    }

    private void selectOnly(Cell cell) {
        clearSelection();
        cell.setSelected(true);
    }

    /**
     * Moves the selection to the cell after from in a list of the reserve cells followed by the
     * cells of each Active or Dead column. It wraps to the first entry after the last one, or when
     * from is not in the list. With two reserve cells and one Active column of three cells, the
     * list is r0, r1, c0, c1, c2, so from c2 the selection goes to r0. The list of all cells,
     * which includes Inactive columns, is consulted only if the first pass yields no cell.
     */
    private void selectNext(Cell from) {
        Vector<Cell> active = new Vector<Cell>();
        Vector<Cell> all = new Vector<Cell>();

        for (int i = 0, reserveSize = reserve.size(); i < reserveSize; ++i) {
            Cell cell = reserve.get(i);
            active.add(cell);
            all.add(cell);
        }

        for (Column column : columns) {
            ColumnState columnState = column.getState();
            int columnSize = column.size();

            for (int row = 0; row < columnSize; ++row) {
                Cell cell = column.get(row);

                if (columnState == ColumnState.Active ||
                        columnState == ColumnState.Dead) {
                    active.add(cell);
                }

                all.add(cell);
            }
        }

        Cell selected = null;

        int activeSize = active.size();

        //
        // Try the next active cell first
        //
        if (activeSize > 0) {
            int i = active.indexOf(from);

            int next = 0;

            if (i >= 0) {
                if (i < activeSize - 1) {
                    next = i + 1;
                }
            }

            selected = active.get(next);
        }

        //
        // Next try the next cell among all cells
        //
        int allSize = all.size();

        if (selected == null && allSize > 0) {
            int i = all.indexOf(from);

            int next = 0;

            if (i >= 0) {
                if (i < allSize - 1) {
                    next = i + 1;
                }
            }

            selected = all.get(next);
        }

        //
        // If that doesn't work, keep the given cell selected.
        //
        if (selected == null) {
            selected = from;
        }

        selectOnly(selected);
    }

    /**
     * Clears the flag on every column and reserve cell; discard cells keep theirs.
     */
    private void clearSelection() {
        for (Column column : columns) {
            int columnSize = column.size();

            for (int i = 0; i < columnSize; ++i) {
                Cell cell = column.get(i);
                cell.setSelected(false);
            }
        }

        for (int i = 0, reserveSize = reserve.size(); i < reserveSize; ++i) {
            Cell cell = reserve.get(i);
            cell.setSelected(false);
        }
    }

    /**
     * Empties the board cell holding the card, if there is one. The card's discard cell is reset
     * to Active even when the card was not on the board. Returns the emptied cell, or null.
     */
    private Cell takeCard(Card card) {
        Cell cell = findCell(card);

        if (cell != null) {
            cell.setCard(null);
        }

        setCardStatus(card, CellStatus.Active);

        return cell;
    }

    private void setCardStatus(Card card, CellStatus status) {
        Cell discardCell = findDiscardCell(card);

        if (discardCell != null) {
            discardCell.setStatus(status);
        }
    }

    /**
     * Searches the reserve before the columns, which is the reverse of findSelectedCell's order,
     * and returns the first cell holding the card.
     */
    private Cell findCell(Card card) {
        for (int i = 0, reserveSize = reserve.size(); i < reserveSize; ++i) {
            Cell cell = reserve.get(i);

            if (cell.holds(card)) {
                return cell;
            }
        }

        for (Column column : columns) {
            for (int row = 0, columnSize = column.size(); row < columnSize;
                    ++row) {
                Cell cell = column.get(row);

                if (cell.holds(card)) {
                    return cell;
                }
            }
        }

        return null;
    }

    /**
     * Returns the discard cell that holds the card, or null when the pile has none.
     */
    private Cell findDiscardCell(Card card) {
        for (int i = 0, discardSize = discard.size(); i < discardSize; ++i) {
            Cell cell = discard.get(i);

            if (cell.holds(card)) {
                return cell;
            }
        }

        return null;
    }

    private void placeCard(Cell cell, Card card) {
        cell.setCard(card);
    }

    //
    // Methods that update the state
    //

    /**
     * Handles a click on a cell. A card in a column or in the reserve is
     * taken back to the discard pile and its cell is selected. An active card
     * in the discard pile is placed in the selected cell, any card already
     * there going back to the discard pile, and the selection moves on; a
     * dead one is made active again and placed the same way; a used one is
     * taken back from the board and its cell is selected. When altDown is set,
     * the card is marked dead instead of being placed, and a dead card in the
     * discard pile is only made active again.
     * 
     * @param to the cell that was clicked.
     * @param altDown true to mark cards dead rather than place them.
     */
    protected void moveCard(Cell to, boolean altDown) {
        //
        // Initialize variables
        //
        final Cell selected = findSelectedCell();

        final Discard discard = getDiscard();
        final PlayerList reserve = getReserve();

        boolean incomingInReserve = false;
        boolean incomingInDiscard = false;
        boolean incomingInColumn = false;

        boolean incomingEmpty = (to.getCard() == null);

        // The clicked cell is classified by membership in the discard pile first, then the
        // reserve; any other cell counts as a column cell.
        if (discard.contains(to)) {
            incomingInDiscard = true;
        } else if (reserve.contains(to)) {
            incomingInReserve = true;
        } else {
            incomingInColumn = true;
        }

        //
        // A card in a column goes back to the discard pile
        //
        if (incomingInColumn) {
            // Clicking an empty board cell only selects it, so the next discard click fills it.
            if (incomingEmpty) {
                selectOnly(to);
                return;
            }

            Card incoming = to.getCard();

            // Both branches return the card to the discard pile as Active and select the emptied
            // cell. With alt held, the card is then marked Dead, which keeps it out of
            // getActiveCards.
            if (altDown) {
                takeCard(incoming);
                setCardStatus(incoming, CellStatus.Dead);
                selectOnly(to);
            } else {
                takeCard(incoming);
                selectOnly(to);
            }

            return;
        }

        //
        // A card in the reserve goes back to the discard pile
        //
        if (incomingInReserve) {
            // Handled the same way as a column cell.
            if (incomingEmpty) {
                selectOnly(to);
                return;
            }

            Card incoming = to.getCard();

            if (altDown) {
                takeCard(incoming);
                setCardStatus(incoming, CellStatus.Dead);
                selectOnly(to);
            } else {
                takeCard(incoming);
                selectOnly(to);
            }

            return;
        }

        //
        // A card in the discard pile
        //
        if (incomingInDiscard) {
            Card incoming = to.getCard();
            CellStatus incomingStatus = to.getStatus();

            switch (incomingStatus) {
            case Active:
                // Alt on an Active discard card marks it Dead and leaves the board and the
                // selection unchanged.
                if (altDown) {
                    setCardStatus(incoming, CellStatus.Dead);
                    return;
                }

                // Any card already in the selected cell goes back to the discard pile first, so
                // the cell ends up holding only the new card.
                if (selected != null) {
                    Card atDestination = selected.getCard();

                    if (atDestination != null) {
                        takeCard(atDestination);
                    }
                }

                placeCard(selected, incoming);
                // Used records that the card now sits on the board; selectNext then moves the
                // selection on from the filled cell.
                setCardStatus(incoming, CellStatus.Used);
                selectNext(selected);
                break;
            case Used:
                // A Used card is pulled off the board. takeCard returns the cell that held it, and
                // that cell becomes the selection so it can be refilled.
                if (altDown) {
                    Cell cell = takeCard(incoming);
                    setCardStatus(incoming, CellStatus.Dead);
                    selectOnly(cell);
                } else {
                    selectOnly(takeCard(incoming));
                }

                return;
            case Dead:
                // Alt on a Dead card only revives it to Active, without placing it.
                if (altDown) {
                    setCardStatus(incoming, CellStatus.Active);
                    return;
                }

                if (selected != null) {
                    Card atDestination = selected.getCard();

                    if (atDestination != null) {
                        takeCard(atDestination);
                    }
                }

                // The card passes through Active, as a fresh card would, and ends marked Used once
                // placed.
                setCardStatus(incoming, CellStatus.Active);
                placeCard(selected, incoming);
                setCardStatus(incoming, CellStatus.Used);
                selectNext(selected);
                break;
            default:
                return;
            }

            return;
        }
    }

    /**
     * Takes back every card listed in the discard pile, which clears all Dead and Used marks to
     * Active, and then lets each column fill itself.
     */
    protected void deal() {
        for (int i = 0, discardSize = discard.size(); i < discardSize; ++i) {
            Card card = discard.get(i).getCard();

            takeCard(card);
            setCardStatus(card, CellStatus.Active);
        }

        for (Column column : columns) {
            column.fill();
        }
    }

    /**
     * Takes each card in the column back to the discard pile as Active, leaving every cell of the
     * column empty.
     */
    protected void releaseColumn(Column column) {
        for (int i = 0, size = column.size(); i < size; ++i) {
            Cell cell = column.get(i);

            Card card = cell.getCard();

            if (card != null) {
                takeCard(card);
            }
        }
    }

    protected abstract int calculate();

    /**
     * Handles only events whose source is a Column and whose property name equals
     * observedProperty, and empties a column whose state is now Inactive. Other sources,
     * properties and states are ignored.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        Object source = evt.getSource();
        String property = evt.getPropertyName();

        if (source instanceof Column && property.equals(observedProperty)) {
            Column column = (Column)source;

            if (column.getState() == ColumnState.Inactive) {
                releaseColumn(column);
            }
        }
    }

    /**
     * Collects the card of each discard cell with status Active, in discard order. Dead and Used
     * cards are excluded.
     */
    protected Card[] getActiveCards() {
        Discard discard = getDiscard();

        Vector<Card> cards = new Vector<Card>();

        for (int i = 0, discardSize = discard.size(); i < discardSize; ++i) {
            Cell cell = discard.get(i);

            if (cell.getStatus() == CellStatus.Active) {
                cards.add(cell.getCard());
            }
        }

        return cards.toArray(new Card[cards.size()]);
    }

    /**
     * This property name is what propertyChange matches against. It has package access, so other
     * classes in this package can refer to it.
     */
    static final String observedProperty = "".intern();
}
