package com.sysaria.tournamentManager.schedule2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.RunMode;
import com.sysaria.tournamentManager.ServerGui;
import com.sysaria.tournamentManager.ServerProject;
import com.sysaria.tournamentManager.bracket.model.Match2;
import com.sysaria.tournamentManager.bracket.model.MatchResult;
import com.sysaria.tournamentManager.bracket.model.ResultMatch;
import com.sysaria.tournamentManager.bracket.model.Round2;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.WindowTestSupport;

/** The pairing of a tournament's rounds, from the server window's menu. */
class PairingTest {
	@TempDir
	File tmp;

	@AfterEach
	void tearDown() throws Exception {
		WindowTestSupport.stop();
	}

	@Test
	void swissRoundsOfFiveGiveTheLowestTheByeAndPairNobodyTwice() throws Exception {
		ServerGui server = WindowTestSupport.startNew(new ServerProject(new File(tmp, "server")), RunMode.Server);
		Tournament tournament = new Tournament("Friday");
		String[] names = { "Ann", "Bob", "Cy", "Di", "Ed" };
		for (int i = 0; i < names.length; i++) {
			Competitor competitor = tournament.addPlayer(new Player(names[i], "Lee"));
			competitor.setActive(true);
			competitor.setScore(10 - i);
		}
		SwingUtilities.invokeAndWait(() -> {
			AppContext.getInstance().addEntry(tournament);
			AppContext.getInstance().setTournament(tournament);
		});

		Set<String> pairs = new HashSet<String>();
		for (int number = 1; number <= 2; number++) {
			SwingUtilities.invokeAndWait(() -> item(server.getJMenuBar(), "Swiss round").doClick());
			Round2 round = tournament.getRound2s().get(number - 1);
			assertEquals(1, round.getSlots().size());
			assertEquals("Ed Lee", round.getSlots().get(0).getPlayerName(), "the lowest score sits out");
			assertEquals(2, round.getMatches().size());
			Set<String> playing = new HashSet<String>();
			for (Match2 game : round.getMatches()) {
				String first = game.getSlot(1).getPlayerName();
				String second = game.getSlot(2).getPlayerName();
				assertTrue(playing.add(first) && playing.add(second));
				assertTrue(pairs.add(first.compareTo(second) < 0 ? first + second : second + first), "a pair met again");
				((ResultMatch) game).setResult(MatchResult.Player1Wins);
			}
			assertFalse(playing.contains("Ed Lee"));
		}
		assertEquals(2, tournament.getRound2s().size());
	}

	/** The menu item of that text. */
	static JMenuItem item(MenuElement menu, String text) {
		for (MenuElement element : menu.getSubElements()) {
			if (element instanceof JMenuItem && text.equals(((JMenuItem) element).getText()))
				return (JMenuItem) element;
			JMenuItem found = item(element, text);
			if (found != null)
				return found;
		}
		return null;
	}
}
