package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.lists.PlayerList;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.dialogs.BaseDialog;
import com.sysaria.tournamentManager.ui4.MainFrame;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Edits an entry: its name, and the players entered in it, to which typed names are added. The
 * name is set on {@link #apply()}, where the model refuses a blank one or a player entered twice; a
 * blank player name is refused when it is added.
 */
public class EntryEditPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	private final Tournament entry;

	private final PlayerList players;

	final JTextField nameField;

	final JTextField playerField = new JTextField(20);

	final DefaultListModel<String> names = new DefaultListModel<String>();

	private final Vector<Player> added = new Vector<Player>();

	/** The players are those the added names are looked up in; null for the project's. */
	public EntryEditPanel(Tournament entry, PlayerList players, int mode, boolean readOnly) {
		super(new BorderLayout());
		this.entry = entry;
		this.players = players != null ? players : AppContext.getInstance().getPlayerList();
		nameField = new JTextField(entry.getName(), 20);
		boolean editable = mode == BaseDialog.EDIT && !readOnly;
		nameField.setEditable(editable);
		playerField.setEditable(editable);
		for (Competitor competitor : entry.getCompetitors()) {
			names.addElement(competitor.getName());
		}
		JButton addButton = new JButton("Add player");
		addButton.setEnabled(editable);
		addButton.addActionListener(e -> {
			try {
				Player player = new Player(playerField.getText(), "");
				added.add(player);
				names.addElement(player.getName());
				playerField.setText("");
			} catch (IllegalArgumentException refused) {
				MainFrame.handleException(refused);
			}
		});
		JPanel adding = new JPanel();
		adding.add(playerField);
		adding.add(addButton);
		add(nameField, BorderLayout.NORTH);
		add(new JScrollPane(new JList<String>(names)), BorderLayout.CENTER);
		add(adding, BorderLayout.SOUTH);
	}

	public Tournament getEditedEntry() {
		return entry;
	}

	/** Renames the entry and enters the added players: a listed one of that name, else a new one. */
	public void apply() {
		entry.setName(nameField.getText());
		while (!added.isEmpty()) {
			Player player = players.findPlayer(added.get(0).getName());
			if (player == null) {
				player = added.get(0);
				players.addPlayer(player);
			}
			entry.addPlayer(player);
			added.remove(0);
		}
	}
}
