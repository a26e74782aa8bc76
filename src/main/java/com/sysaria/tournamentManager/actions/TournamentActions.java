package com.sysaria.tournamentManager.actions;

import com.sysaria.csv.CsvWriter;
import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.model.selection.Selection;
import com.sysaria.tournamentManager.model.standings.ResultRow;
import com.sysaria.tournamentManager.model.standings.Standings;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.TournamentFrame;
import com.sysaria.tournamentManager.ui.actions.EntryDialog;
import com.sysaria.tournamentManager.ui4.MainFrame;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JFileChooser;

/**
 * What the main window does with its selected rows: shows their tournaments, edits one in the
 * entry dialog, prints or exports their standings, or removes them from the project. The item is
 * a selection of tournaments, or one tournament.
 */
public class TournamentActions {

	private static Vector<Tournament> tournaments(Object item) {
		Vector<Tournament> result = new Vector<Tournament>();
		List<?> items = item instanceof Selection ? ((Selection) item).getItems() : Collections.singletonList(item);
		for (Object each : items) {
			if (each instanceof Tournament) {
				result.add((Tournament) each);
			}
		}
		return result;
	}

	/** Each tournament's standings as lines: the tournament, place, name, status and score. */
	private static Vector<String[]> lines(Object item) {
		Vector<String[]> lines = new Vector<String[]>();
		for (Tournament tournament : tournaments(item)) {
			Standings standings = tournament.getStandings();
			standings.refresh();
			for (ResultRow row : standings.getRows()) {
				lines.add(new String[] { tournament.getName(), row.getEntry(0), row.getName(), row.getEntry(1), row.getEntry(2) });
			}
		}
		return lines;
	}

	/** Opens a window of each tournament. */
	public static void show(Component parent, Object item) {
		for (Tournament tournament : tournaments(item)) {
			TournamentFrame.open(parent, tournament);
		}
	}

	/** Edits the first tournament in the entry dialog, modal unless told otherwise. */
	public static void showDetail(Component parent, Object item, Boolean modal) {
		Vector<Tournament> chosen = tournaments(item);
		if (!chosen.isEmpty()) {
			EntryDialog.show(parent, chosen.get(0), modal == null || modal);
		}
	}

	/** Prints the standings, after the print dialog. */
	public static void print(Component parent, Object item) {
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(new LinesPrintable(lines(item)));
		try {
			if (job.printDialog()) {
				job.print();
			}
		} catch (PrinterException e) {
			MainFrame.handleException(e);
		}
	}

	/** Writes the standings to a CSV file chosen in a file dialog. */
	public static void export(Component parent, Object item) {
		JFileChooser chooser = new JFileChooser(Resources.getCurrentDirectory());
		if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		try {
			CsvWriter csv = new CsvWriter(new FileWriter(chooser.getSelectedFile()));
			csv.writeAll(lines(item));
			csv.close();
		} catch (IOException e) {
			MainFrame.handleException(e);
		}
	}

	public static void remove(Component parent, Object item) {
		for (Tournament tournament : tournaments(item)) {
			AppContext.getInstance().removeEntry(tournament);
		}
	}

	/** Prints lines of text, as many to a page as fit. */
	static class LinesPrintable implements Printable {
		private final Vector<String[]> lines;

		LinesPrintable(Vector<String[]> lines) {
			this.lines = lines;
		}

		public int print(Graphics g, PageFormat format, int page) {
			FontMetrics metrics = g.getFontMetrics();
			int perPage = Math.max(1, (int) (format.getImageableHeight() / metrics.getHeight()));
			if (page > 0 && page * perPage >= lines.size()) {
				return NO_SUCH_PAGE;
			}
			int y = (int) format.getImageableY() + metrics.getAscent();
			for (int i = page * perPage; i < Math.min(lines.size(), (page + 1) * perPage); i++) {
				g.drawString(String.join("  ", lines.get(i)), (int) format.getImageableX(), y);
				y += metrics.getHeight();
			}
			return PAGE_EXISTS;
		}
	}
}
