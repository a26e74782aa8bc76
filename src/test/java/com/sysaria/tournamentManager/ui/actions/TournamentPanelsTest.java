package com.sysaria.tournamentManager.ui.actions;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.actions.TournamentActions;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.FixedTimeRegisteredGame;
import com.sysaria.tournamentManager.ui.MatchLevel;
import com.sysaria.tournamentManager.ui.TournamentFrame;

/** The panels of a tournament's window, opened as the main window's show action opens it. */
class TournamentPanelsTest {

	@AfterEach
	void close() throws Exception {
		disposeAll();
	}

	private static <T extends java.awt.Component> T shown(Tournament tournament, Class<T> panel) throws Exception {
		edt(() -> TournamentActions.show(null, tournament));
		return find(window(TournamentFrame.class), panel);
	}

	private static Break breakOf(String name, int round, double weight, MatchLevel level) {
		Break chosen = new Break(name, 10);
		chosen.setRound(round);
		chosen.setWeight(weight);
		chosen.setLevel(level);
		return chosen;
	}

	// Job: filter matches by the match filter dialog's fields
	@Test
	void filterSelectsTheBreaksThatPassTheFieldsAndRemembersThem() throws Exception {
		Tournament cup = new Tournament("Cup");
		Break early = breakOf("Early", 1, 70, MatchLevel.HIGH);
		Break middle = breakOf("Middle", 2, 80, MatchLevel.HIGH);
		Break late = breakOf("Late", 3, 90, MatchLevel.HIGH);
		Break low = breakOf("Low", 3, 90, MatchLevel.LOW);
		cup.getGames().add(early);
		cup.getGames().add(middle);
		cup.getGames().add(new FixedTimeRegisteredGame("Fixed", 10));
		cup.getGames().add(late);
		cup.getGames().add(low);
		PairingPanel panel = shown(cup, PairingPanel.class);

		// round above 1, weight below 85, level high: the operators are read by their place
		onWindow(JOptionPane.class, w -> {
			List<JCheckBox> checks = findAll(w, JCheckBox.class, new ArrayList<JCheckBox>());
			List<JComboBox> boxes = findAll(w, JComboBox.class, new ArrayList<JComboBox>());
			List<JSpinner> spinners = findAll(w, JSpinner.class, new ArrayList<JSpinner>());
			checks.get(1).setSelected(true);
			boxes.get(1).setSelectedIndex(0);
			spinners.get(1).setValue(1.0);
			checks.get(4).setSelected(true);
			boxes.get(4).setSelectedIndex(2);
			spinners.get(2).setValue(85.0);
			checks.get(10).setSelected(true);
			boxes.get(10).setSelectedItem(MatchLevel.HIGH);
			find(w, JOptionPane.class).setValue(JOptionPane.OK_OPTION);
		});
		edt(() -> button(panel, "Filter").doClick());
		assertEquals(List.of(middle), panel.selection.getSelected());

		// the next dialog opens with the fields chosen; cancelling it keeps the selection
		AtomicReference<Object[]> remembered = new AtomicReference<Object[]>();
		onWindow(JOptionPane.class, w -> {
			List<JCheckBox> checks = findAll(w, JCheckBox.class, new ArrayList<JCheckBox>());
			List<JComboBox> boxes = findAll(w, JComboBox.class, new ArrayList<JComboBox>());
			remembered.set(new Object[] { checks.get(1).isSelected(), boxes.get(4).getSelectedIndex(), checks.get(0).isSelected() });
			find(w, JOptionPane.class).setValue(JOptionPane.CANCEL_OPTION);
		});
		edt(() -> button(panel, "Filter").doClick());
		assertArrayEquals(new Object[] { true, 2, false }, remembered.get());
		assertEquals(List.of(middle), panel.selection.getSelected());
	}

	// Job: a report chart whose data follows the tournament
	@Test
	void reportChartFollowsTheTournament() throws Exception {
		Tournament cup = new Tournament("Cup");
		cup.addPlayer(new Player("Ann", "Lee")).setScore(4);
		ReportPanel report = shown(cup, ReportPanel.class);
		assertEquals(1, report.dataset.getCategoryCount());
		assertEquals(4.0, report.dataset.getValue(0, "Ann Lee"));

		edt(() -> cup.addPlayer(new Player("Bob", "Ray")).setScore(2));
		assertEquals(2, report.dataset.getCategoryCount());
		assertEquals(2.0, report.dataset.getValue(0, "Bob Ray"));
		edt(() -> cup.getCompetitors().get(0).setScore(8));
		assertEquals(8.0, report.dataset.getValue(0, "Ann Lee"));

		BufferedImage chart = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		edt(() -> {
			report.setSize(200, 100);
			report.paint(chart.getGraphics());
		});
		// Ann's score bar reaches the top; Bob's, a quarter as high, does not
		assertEquals(Color.BLUE.getRGB(), chart.getRGB(10, 5));
		assertNotEquals(Color.BLUE.getRGB(), chart.getRGB(110, 5));
		assertEquals(Color.BLUE.getRGB(), chart.getRGB(110, 75));
	}
}
