/*
 * Checks model rules without any UI. Blank names and duplicate players are refused and leave the
 * prior state as it was. A tournament with a listener attached survives Java serialization with
 * its names, status and keys. The order in which competitors are eliminated decides their places
 * and the standings.
 */
package com.sysaria.tournamentManager.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.lists.PlayerList;
import com.sysaria.tournamentManager.model.tournament.Tournament;

class ModelRulesTest {

	@Test
	void blankNamesAndDuplicatePlayersAreRefused() {
		// A name of only spaces counts as blank.
		assertThrows(IllegalArgumentException.class, () -> new Tournament(" "));
		Tournament tournament = new Tournament("Friday");
		assertThrows(IllegalArgumentException.class, () -> tournament.setName(""));
		// The refused rename leaves the old name in place.
		assertEquals("Friday", tournament.getName());
		assertThrows(IllegalArgumentException.class, () -> new Player("", " "));

		Player ann = new Player("Ann", "Lee");
		tournament.addPlayer(ann);
		// The same player object is refused when added a second time.
		assertThrows(IllegalArgumentException.class, () -> tournament.addPlayer(ann));
		PlayerList players = new PlayerList();
		players.addPlayer(ann);
		// PlayerList also refuses a player whose names differ only in case.
		assertThrows(IllegalArgumentException.class, () -> players.addPlayer(new Player("ann", "lee")));
		assertEquals(1, tournament.getPlayerCount());
		assertEquals(1, players.getPlayers().size());
	}

	@Test
	void tournamentWithPlayersSurvivesSaving() throws Exception {
		Tournament tournament = new Tournament("Friday");
		// The save below must succeed with a lambda listener attached.
		tournament.addListener(event -> { });
		tournament.addPlayer(new Player("Ann", "Lee"));
		Competitor bob = tournament.addPlayer(new Player("Bob", "Ray"));
		// The status and rename are made after adding, so the saved copy must carry the later
		// values.
		bob.setStatus(EntryStatus.ACTIVE, true);
		bob.getPlayer().setName("Robert", "Ray");

		// The round trip runs entirely in memory through a byte array.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(tournament);
		}
		Tournament loaded;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			loaded = (Tournament) in.readObject();
		}
		assertEquals("Friday", loaded.getName());
		assertEquals(2, loaded.getPlayerCount());
		// Index 1 is Bob, in add order, under his new name.
		assertEquals("Robert Ray", loaded.getCompetitors().get(1).getName());
		assertEquals(EntryStatus.ACTIVE, loaded.getCompetitors().get(1).getStatus());
		// A competitor's key is kept across the save.
		assertEquals(loaded.getCompetitors().get(0).getKey(), tournament.getCompetitors().get(0).getKey());
	}

	@Test
	void eliminatedCompetitorTakesThePlaceItFinishedIn() {
		Tournament tournament = new Tournament("Friday");
		Competitor[] all = new Competitor[3];
		for (int i = 0; i < 3; i++) {
			all[i] = tournament.addPlayer(new Player("P" + i, ""));
			all[i].setStatus(EntryStatus.ACTIVE, true);
			// Each competitor is also put on the competitor list, from which removal below takes
			// it.
			tournament.getCompetitorList().addCompetitor(all[i]);
		}
		all[1].setStatus(EntryStatus.ELIMINATED, true);
		tournament.getCompetitorList().removeCompetitor(all[1]);
		all[0].setStatus(EntryStatus.ELIMINATED, true);
		tournament.getCompetitorList().removeCompetitor(all[0]);
		assertEquals(3, all[1].getPlace());
		assertEquals(2, all[0].getPlace());
		// The standings list the one still in play first, then the eliminated ones by place.
		assertEquals("P2", tournament.getStandings().getRows().get(0).getName());
		assertEquals("P0", tournament.getStandings().getRows().get(1).getName());
	}
}
