/*
 * Builds the popup menu for one competitor of a player entry, with each action constructed with
 * this menu so it can read the competitor and entry back through the static accessors.
 * editCompetitor shows the competitor's player alone in a player table inside a message dialog. It
 * wraps the player in a one-row model whose listeners attach to the player itself.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import com.sysaria.tournamentManager.actions3.ListenableModel;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.table.PlayerTableModel;

/** The menu of one seated competitor of a player entry: its purchases, status, seat and details. */
public class SeatHelper extends JPopupMenu {
	public static final long serialVersionUID = 1L;

	private final Competitor competitor;

	private final PlayerEntry entry;

	public SeatHelper(Competitor competitor, PlayerEntry entry) {
		this.competitor = competitor;
		this.entry = entry;
		// Items appear in the menu in the order they are added here.
		add(new BuyInEntryAction(this, null));
		add(new AddOnEntryAction(this, null));
		add(new RebuyEntryAction(this, null));
		add(new RebuyAction(this, null));
		add(new ReloadAction(this, null));
		add(new SeatRebuyAction(this, null));
		add(new SeatBuyInAction(this, null));
		add(new SeatPayoutAction(this, null));
		add(new SeatUnlockAction(this, null));
		add(new ShowDetailAction(this, null));
	}

	/**
	 * Package-private static accessors let the menu's actions reach these fields without public
	 * getters.
	 */
	static Competitor competitorOf(SeatHelper seat) {
		return seat.competitor;
	}

	static PlayerEntry contextOf(SeatHelper seat) {
		return seat.entry;
	}

	/**
	 * Shows the competitor's player in the player table, its fields editable when allowed; a
	 * value the player refuses is reported there.
	 */
	public static void editCompetitor(Component c, Competitor competitor, Object context, boolean canEdit) {
		final Player player = competitor.getPlayer();
		// A competitor with no player gets no dialog.
		if (player == null) {
			return;
		}
		// getElements builds a new one-row vector on each call.
		ListenableModel one = new ListenableModel() {
			public Vector<Player> getElements() {
				Vector<Player> rows = new Vector<Player>();
				rows.add(player);
				return rows;
			}

			// Change listeners added through this model are registered on, and removed from, the
			// player itself.
			public void addChangeListener(PropertyChangeListener listener) {
				player.addPropertyChangeListener(listener);
			}

			public void removeChangeListener(PropertyChangeListener listener) {
				player.removePropertyChangeListener(listener);
			}
		};
		// canEdit is passed straight to the table model.
		JTable table = new JTable(new PlayerTableModel(c, null, null, one, canEdit));
		// The message dialog is modal, so this call returns only after the user closes it.
		JOptionPane.showMessageDialog(c, new JScrollPane(table), competitor.getName(), JOptionPane.PLAIN_MESSAGE);
	}
}
