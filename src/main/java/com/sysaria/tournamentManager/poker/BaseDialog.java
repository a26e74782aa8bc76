/*
 * Builds a Swing window over a Board, stacked top to bottom: the reserve cells, one panel per
 * seat, the deck as one row per suit, and the controls. Every handler first changes the board
 * (moves a card, sets a seat state, deals or calculates) and then calls refresh. refresh repaints
 * each card button from its cell and each share label from its seat. The buttons map ties each
 * Cell to the button made for it, so refresh reaches every cell the constructor laid out.
 */
package com.sysaria.tournamentManager.poker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The window of a calculator: the community cards, the seats (state, hole cards
 * and shares of the pot), the deck, and the buttons that run the calculation and
 * clear the board. A click on a card moves it as Board.moveCard tells; with Alt
 * held down it marks the card dead.
 */
public class BaseDialog extends JDialog {
    public static final long serialVersionUID = 1L;

    private final Board board;
    /**
     * A LinkedHashMap keeps insertion order (reserve, seats, deck), and refresh repaints the
     * buttons in that order.
     */
    private final Map<Cell, JButton> buttons = new LinkedHashMap<Cell, JButton>();
    /**
     * shares[i] is the label of columns[i]; refresh pairs them by index with a fresh
     * board.getColumns().
     */
    private final JLabel[] shares;
    private final JLabel count = new JLabel(" ");

    public BaseDialog(final Board board, boolean modal, int gap, int columnsPerRow) {
        super((Frame) null, modal);
        this.board = board;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        JPanel reserve = new JPanel(new FlowLayout());
        for (Cell cell : board.getReserve().toArray()) {
            reserve.add(button(cell));
        }

        Column[] columns = board.getColumns();
        shares = new JLabel[columns.length];
        // Zero rows lets GridLayout add rows as needed, with columnsPerRow seats in each; 9 seats
        // at 4 per row make 3 rows.
        JPanel seats = new JPanel(new GridLayout(0, columnsPerRow, gap, gap));
        for (int i = 0; i < columns.length; i++) {
            final Column column = columns[i];
            final JComboBox<ColumnState> state =
                    new JComboBox<ColumnState>(ColumnState.values());
            state.setSelectedItem(column.getState());
            // Column.setState fires a property change to the board before the window repaints.
            state.addActionListener(e -> {
                column.setState((ColumnState) state.getSelectedItem());
                refresh();
            });
            JPanel hand = new JPanel(new GridLayout(1, 0));
            for (Cell cell : column.toArray()) {
                hand.add(button(cell));
            }
            shares[i] = new JLabel(" ");
            JPanel seat = new JPanel(new BorderLayout());
            seat.setBorder(BorderFactory.createTitledBorder(
                    String.valueOf(column.getNumber())));
            seat.add(state, BorderLayout.NORTH);
            seat.add(hand, BorderLayout.CENTER);
            seat.add(shares[i], BorderLayout.SOUTH);
            seats.add(seat);
        }

        // One row per suit, with the column count derived: the deck's 52 cells over 4 rows give 13
        // per row.
        JPanel deck = new JPanel(new GridLayout(Suit.values().length, 0));
        for (Cell cell : board.getDiscard().toArray()) {
            deck.add(button(cell));
        }

        JButton run = new JButton("Run");
        run.addActionListener(e -> run());
        JButton clear = new JButton("Clear");
        clear.addActionListener(e -> {
            board.deal();
            refresh();
        });
        JPanel controls = new JPanel(new FlowLayout());
        controls.add(run);
        controls.add(clear);
        controls.add(count);

        Box content = Box.createVerticalBox();
        content.add(reserve);
        content.add(seats);
        content.add(deck);
        content.add(controls);
        setContentPane(content);
        // Refresh before pack, so the first showing already has the cards' text and colours.
        refresh();
        pack();
        setLocationRelativeTo(null);
    }

    private JButton button(final Cell cell) {
        JButton button = new JButton(" ");
        button.setMargin(new Insets(2, 2, 2, 2));
        button.setPreferredSize(new Dimension(44, 28));
        button.addActionListener(e -> {
            // The second argument is true only while Alt is held, which marks the card dead
            // instead of moving it.
            board.moveCard(cell, (e.getModifiers() & ActionEvent.ALT_MASK) != 0);
            refresh();
        });
        buttons.put(cell, button);
        return button;
    }

    /**
     * Computes the shares of the active seats; a seat that lacks a card is
     * refused with the calculator's message.
     */
    private void run() {
        // Shares are blanked to NaN first, so a failed calculation leaves every seat label blank,
        // because shareText shows nothing for NaN.
        for (Column column : board.getColumns()) {
            column.fill();
        }
        try {
            count.setText(String.valueOf(board.calculate()));
            refresh();
        } catch (IllegalArgumentException e) {
            count.setText(" ");
            refresh();
            JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void refresh() {
        Discard discard = board.getDiscard();
        for (Map.Entry<Cell, JButton> entry : buttons.entrySet()) {
            Cell cell = entry.getKey();
            JButton button = entry.getValue();
            Card card = cell.getCard();
            boolean inDeck = discard.contains(cell);
            CellStatus status = cell.getStatus();
            button.setText(card == null ? " " : card.getShortName());
            // Grey text marks a deck card that is already used; other cards take red for hearts
            // and diamonds and black otherwise.
            if (inDeck && status == CellStatus.Used) {
                button.setForeground(Color.LIGHT_GRAY);
            } else if (card != null && (card.getSuit() == Suit.Hearts
                    || card.getSuit() == Suit.Diamonds)) {
                button.setForeground(Color.RED);
            } else {
                button.setForeground(Color.BLACK);
            }
            // Selection yellow wins over dead grey; null gives the look and feel's default
            // background back.
            button.setBackground(cell.isSelected() ? Color.YELLOW
                    : inDeck && status == CellStatus.Dead ? Color.GRAY : null);
        }
        Column[] columns = board.getColumns();
        for (int i = 0; i < columns.length; i++) {
            shares[i].setText(shareText(columns[i]));
        }
    }

    private static String shareText(Column column) {
        // Inactive or dead seats, and seats whose high share is still NaN, show a single space.
        if (column.getState() != ColumnState.Active
                || Double.isNaN(column.getHighShare())) {
            return " ";
        }
        // A split pot shows high, low and scoop shares; 0.5, 0.25 and 0.1 give "50.00% / 25.00% /
        // 10.00%".
        if (column.getPairingMethod() == PairingMethod.HighLow) {
            return percent(column.getHighShare()) + " / "
                    + percent(column.getLowShare()) + " / "
                    + percent(column.getScoopShare());
        }
        return percent(column.getHighShare());
    }

    private static String percent(double share) {
        // Share is a fraction formatted in the default locale; 0.4567 gives "45.67%".
        return String.format("%.2f%%", share * 100);
    }
}
