package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.payout2.FinancePanel;
import com.sysaria.tournamentManager.payout2.PayoutPanel;
import com.sysaria.tournamentManager.ui.Clearable;
import com.sysaria.tournamentManager.ui.actions.EntryDialog;
import com.sysaria.tournamentManager.ui4.MainFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The server window's lists: the loaded tournaments, and the players entered in the one selected
 * (the context's current tournament). A tournament is made here, edited (its name, players to
 * enter) in the entry dialog and deleted; a player's name is edited, and the player deleted from
 * the tournament. What the model refuses (a blank name, a player entered twice) is shown as an
 * error. Beside them the money of the selected player (payout panel) or, with no player
 * selected, of the selected tournament (finance panel) is shown.
 */
class TournamentsPanel extends JPanel implements PropertyChangeListener {
    public static final long serialVersionUID = 1L;

    final DefaultListModel<Tournament> tournaments = new DefaultListModel<Tournament>();
    final JList<Tournament> tournamentList = new JList<Tournament>(tournaments);
    final DefaultListModel<Competitor> players = new DefaultListModel<Competitor>();
    final JList<Competitor> playerList = new JList<Competitor>(players);
    final JPanel money = new JPanel(new BorderLayout());

    final JButton newButton = new JButton("New");
    final JButton editButton = new JButton("Edit");
    final JButton deleteButton = new JButton("Delete");
    final JButton editPlayerButton = new JButton("Edit player");
    final JButton deletePlayerButton = new JButton("Delete player");

    TournamentsPanel() {
        super(new GridLayout(1, 3));
        playerList.setCellRenderer(new DefaultListCellRenderer() {
            public static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected,
                    boolean focused) {
                return super.getListCellRendererComponent(list, ((Competitor) value).getName(), index, selected, focused);
            }
        });
        tournamentList.addListSelectionListener(e -> {
            AppContext.getInstance().setTournament(tournamentList.getSelectedValue());
            reloadPlayers();
        });
        playerList.addListSelectionListener(e -> showMoney());
        newButton.addActionListener(e -> newTournament());
        editButton.addActionListener(e -> editTournament());
        deleteButton.addActionListener(e -> deleteTournament());
        editPlayerButton.addActionListener(e -> editPlayer());
        deletePlayerButton.addActionListener(e -> deletePlayer());
        add(column(tournamentList, newButton, editButton, deleteButton));
        add(column(playerList, editPlayerButton, deletePlayerButton));
        add(money);
        AppContext.getInstance().addChangeListener(this);
        reload();
    }

    private static JPanel column(JList<?> list, JButton... buttons) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(list), BorderLayout.CENTER);
        JPanel row = new JPanel();
        for (JButton button : buttons)
            row.add(button);
        panel.add(row, BorderLayout.SOUTH);
        return panel;
    }

    /** The model changed: tournaments, or other lists, were added, removed or loaded. */
    public void propertyChange(PropertyChangeEvent event) {
        reload();
    }

    private void reload() {
        Tournament selected = tournamentList.getSelectedValue();
        tournaments.clear();
        for (Tournament tournament : AppContext.getInstance().getEntries(3, false))
            tournaments.addElement(tournament);
        tournamentList.setSelectedValue(selected, true);
        reloadPlayers();
    }

    private void reloadPlayers() {
        players.clear();
        Tournament tournament = tournamentList.getSelectedValue();
        if (tournament != null)
            for (Competitor competitor : tournament.getCompetitors())
                players.addElement(competitor);
        showMoney();
    }

    /** Shows the money of the selected player, else of the selected tournament. */
    private void showMoney() {
        for (Component shown : money.getComponents())
            if (shown instanceof Clearable)
                ((Clearable) shown).clear();
        money.removeAll();
        Competitor competitor = playerList.getSelectedValue();
        Tournament tournament = tournamentList.getSelectedValue();
        if (competitor != null)
            money.add(new PayoutPanel(competitor, null, false));
        else if (tournament != null)
            money.add(new FinancePanel(tournament, true));
        money.revalidate();
        money.repaint();
    }

    private void newTournament() {
        String name = JOptionPane.showInputDialog(this, "Tournament name");
        if (name == null)
            return;
        try {
            Tournament tournament = new Tournament(name);
            AppContext.getInstance().addEntry(tournament);
            tournamentList.setSelectedValue(tournament, true);
        } catch (IllegalArgumentException e) {
            MainFrame.handleException(e);
        }
    }

    private void editTournament() {
        Tournament tournament = tournamentList.getSelectedValue();
        if (tournament == null)
            return;
        EntryDialog.show(this, tournament, true);
        tournamentList.repaint();
        reloadPlayers();
    }

    private void deleteTournament() {
        Tournament tournament = tournamentList.getSelectedValue();
        if (tournament != null)
            AppContext.getInstance().removeEntry(tournament);
    }

    /** Asks for the player's first and last name and sets them. */
    private void editPlayer() {
        Competitor competitor = playerList.getSelectedValue();
        if (competitor == null)
            return;
        Player player = competitor.getCurrency();
        JTextField first = new JTextField(player.getFirstName(), 20);
        JTextField last = new JTextField(player.getLastName(), 20);
        if (JOptionPane.showConfirmDialog(this, new Object[] { "First name", first, "Last name", last }, null,
                JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
            return;
        try {
            player.setName(first.getText(), last.getText());
            playerList.repaint();
        } catch (IllegalArgumentException e) {
            MainFrame.handleException(e);
        }
    }

    private void deletePlayer() {
        Tournament tournament = tournamentList.getSelectedValue();
        Competitor competitor = playerList.getSelectedValue();
        if (tournament != null && competitor != null) {
            tournament.removeCompetitor(competitor);
            reloadPlayers();
        }
    }
}
