package com.sysaria.tournamentManager.model.lists;

import java.util.Vector;

import com.sysaria.tournamentManager.Entity;
import com.sysaria.tournamentManager.model.common.Player;

/** A list of players in which no two have the same name; changes are fired. */
public class PlayerList extends Entity {
	public static final long serialVersionUID = 1L;

	private final Vector<Player> players = new Vector<Player>();

	/** A copy of the players, in the order they were added. */
	public Vector<Player> getPlayers() {
		return new Vector<Player>(players);
	}

	/** The player with that name (case ignored), or null. */
	public Player findPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name.trim())) {
				return player;
			}
		}
		return null;
	}

	/** Adds a player; one whose name another player already has is refused. */
	public void addPlayer(Player player) {
		if (findPlayer(player.getName()) != null) {
			throw new IllegalArgumentException(player.getName());
		}
		players.add(player);
		fireChange("players", null, player);
	}

	public void removePlayer(Player player) {
		if (players.remove(player)) {
			fireChange("players", player, null);
		}
	}
}
