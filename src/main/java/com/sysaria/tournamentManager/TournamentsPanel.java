package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.match.Fixture;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.payout2.FinancePanel;
import com.sysaria.tournamentManager.payout2.PayoutPanel;
import com.sysaria.tournamentManager.ui.Clearable;
import com.sysaria.tournamentManager.ui.actions3.PlayerView;
import com.sysaria.tournamentManager.ui.selection.PayoutOps;
import com.sysaria.tournamentManager.ui3.TournamentTable;
import com.sysaria.tournamentManager.ui4.MainFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The server window's players: those entered in the tournament selected in the window's one
 * tournament table, which is made the context's current tournament. A tournament is made here
 * (and edited, players entered, in the window's entry dialog); a player's name is edited, and the
 * player deleted from the tournament (and from the project's players once no tournament has
 * her). What the model refuses (a blank name) is shown as an
 * error. Beside them the selected player's money (payout panel), part of the roster (manual
 * pairings) and teams and matches are shown or, with no player selected, the selected
 * tournament's money (finance panel).
 */
class TournamentsPanel extends JPanel {
    public static final long serialVersionUID = 1L;

    final TournamentTable table;
    final DefaultListModel<Competitor> players = new DefaultListModel<Competitor>();
    final JList<Competitor> playerList = new JList<Competitor>(players);
    final JPanel money = new JPanel(new BorderLayout());

    final JButton newButton = new JButton("New");
    final JButton editPlayerButton = new JButton("Edit player");
    final JButton deletePlayerButton = new JButton("Delete player");

    TournamentsPanel(TournamentTable table) {
        super(new GridLayout(1, 2));
        this.table = table;
        playerList.setCellRenderer(new DefaultListCellRenderer() {
            public static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected,
                    boolean focused) {
                return super.getListCellRendererComponent(list, ((Competitor) value).getName(), index, selected, focused);
            }
        });
        table.getSelectionModel().addListSelectionListener(e -> {
            Vector<?> selected = table.getSelected();
            AppContext.getInstance().setTournament(selected.isEmpty() ? null : (Tournament) selected.get(0));
            reloadPlayers();
        });
        playerList.addListSelectionListener(e -> showMoney());
        newButton.addActionListener(e -> newTournament());
        editPlayerButton.addActionListener(e -> editPlayer());
        deletePlayerButton.addActionListener(e -> deletePlayer());
        add(column(playerList, newButton, editPlayerButton, deletePlayerButton));
        add(money);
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

    private void reloadPlayers() {
        players.clear();
        Tournament tournament = AppContext.getInstance().getTournament();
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
        Tournament tournament = AppContext.getInstance().getTournament();
        if (competitor != null) {
            JTabbedPane tabs = new JTabbedPane();
            tabs.addTab("Payouts", new PayoutPanel(competitor, null, false));
            tabs.addTab("Pairings", new PlayerView(tournament, competitor));
            tabs.addTab("Teams and matches", new PayoutOps(competitor, tournament, teams(tournament), tournament.getOfferedMatches()));
            money.add(tabs);
        } else if (tournament != null)
            money.add(new FinancePanel(tournament, true));
        money.revalidate();
        money.repaint();
    }

    /** The teams the tournament's players are entered for, each once. */
    private static Vector<Fixture> teams(Tournament tournament) {
        Vector<Fixture> teams = new Vector<Fixture>();
        for (Competitor competitor : tournament.getCompetitors())
            for (Fixture team : competitor.getFixtures())
                if (!teams.contains(team))
                    teams.add(team);
        return teams;
    }

    private void newTournament() {
        String name = JOptionPane.showInputDialog(this, "Tournament name");
        if (name == null)
            return;
        try {
            Tournament tournament = new Tournament(name);
            AppContext.getInstance().addEntry(tournament);
            // selected once the window's table has taken the new row
            SwingUtilities.invokeLater(() -> table.setSelected(new Vector<Tournament>(List.of(tournament))));
        } catch (IllegalArgumentException e) {
            MainFrame.handleException(e);
        }
    }

    /** Asks for the player's first and last name and sets them. */
    private void editPlayer() {
        Competitor competitor = playerList.getSelectedValue();
        if (competitor == null)
            return;
        Player player = competitor.getPlayer();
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
        Tournament tournament = AppContext.getInstance().getTournament();
        Competitor competitor = playerList.getSelectedValue();
        if (tournament != null && competitor != null) {
            tournament.removeCompetitor(competitor);
            // held by no tournament, the player leaves the project's players (the list the link sends)
            Player player = competitor.getPlayer();
            if (AppContext.getInstance().getEntries(0, false).stream().allMatch(t -> t.findCompetitor(player) == null))
                AppContext.getInstance().getPlayerList().removePlayer(player);
            reloadPlayers();
        }
    }
}
