/*
 * Replaces the value handed to a list cell with display text before the default renderer paints
 * it. A stage goes through describe, a competitor shows its name, an entry gets a mark prefix
 * before its toString, and anything else passes through unchanged. describe appends a game's
 * planned times and a break's blinds only when they are set.
 */
package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.entries.Entry;
import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.Game;
import com.sysaria.tournamentManager.schedule.Stage;

import java.awt.Component;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows games and competitors by name, a game with its planned start and end and its blinds once
 * they are set, and entries with their mark.
 */
class NameRenderer extends DefaultListCellRenderer {
	public static final long serialVersionUID = 1L;

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected,
			boolean focused) {
		// The tests run in this order, so a value that is both a Stage and an Entry is shown as a
		// stage. For example, a checked entry whose toString is "Final" shows as "[x] Final".
		Object name = value instanceof Stage ? describe((Stage) value)
				: value instanceof Competitor ? ((Competitor) value).getName()
				: value instanceof Entry ? (((Entry) value).isChecked() ? "[x] " : "[ ] ") + value : value;
		return super.getListCellRendererComponent(list, name, index, selected, focused);
	}

	private static String describe(Stage stage) {
		String text = stage.getName();
		if (stage instanceof Game && ((Game) stage).getPlannedStart() != null) {
			// The pattern gives 24-hour times, so a game from 14:00 to 15:30 shows as "Name
			// 14:00-15:30". Only the start is tested for null, so the end has to be set whenever
			// the start is.
			SimpleDateFormat time = new SimpleDateFormat("HH:mm");
			Game game = (Game) stage;
			text += " " + time.format(game.getPlannedStart().getTime()) + "-" + time.format(game.getPlannedEnd().getTime());
		}
		// A large blind of zero or less counts as not set. Blinds of 100 and 200 append "
		// 100/200", formatted with the default locale's grouping.
		if (stage instanceof Break && ((Break) stage).getLargeBlind() > 0) {
			NumberFormat amount = NumberFormat.getInstance();
			Break level = (Break) stage;
			text += " " + amount.format(level.getSmallBlind()) + "/" + amount.format(level.getLargeBlind());
		}
		return text;
	}
}
