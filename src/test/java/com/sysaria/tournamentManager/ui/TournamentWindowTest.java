/*
 * Tests the main window as built by `ServerGui`, showing the two tournaments Spring and Summer
 * from a fresh `AppContext` model. Each test selects rows, then clicks a button by its text. Modal
 * dialogs block the click, so their timer-driven answers from `WindowTestSupport` are registered
 * before it. A proxy `PrintService`, registered once for the class, hands its print job's data to
 * `printed`. After each test all windows are disposed and the model is replaced again.
 */
package com.sysaria.tournamentManager.ui;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.csv.CsvReader;
import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.ServerGui;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.actions.EntryDialog;

/**
 * The main window as the server window is built on it (constructed behind the licence check):
 * its rows shown, shown in detail, printed, exported and removed.
 */
class TournamentWindowTest {
	/** What the test printer was given to print. */
	static final AtomicReference<Object> printed = new AtomicReference<Object>();

	/**
	 * A fresh directory per test, used for the exported CSV file.
	 */
	@TempDir
	File tmp;

	/**
	 * Spring holds Ann (score 3) and Bob (score 1); Summer holds no players.
	 */
	Tournament spring;

	Tournament summer;

	/**
	 * Set on the event thread inside `open`; the tests then read it from the test thread.
	 */
	TournamentWindow window;

	/** A printer for the test: it takes the document the print job sends it. */
	@BeforeAll
	static void addPrinter() {
		// A one-element array lets the job's handler return the service, which is created after
		// the job.
		Object[] service = new Object[1];
		// The job only records the document data on `print`; it answers `getPrintService` and
		// `getAttributes` and returns null for everything else.
		DocPrintJob job = (DocPrintJob) Proxy.newProxyInstance(TournamentWindowTest.class.getClassLoader(),
				new Class<?>[] { DocPrintJob.class }, (proxy, method, args) -> {
					if (method.getName().equals("print")) {
						printed.set(((Doc) args[0]).getPrintData());
					}
					return method.getName().equals("getPrintService") ? service[0]
							: method.getName().equals("getAttributes") ? new HashPrintJobAttributeSet() : null;
				});
		// The service claims to support every flavor, lists the pageable and printable
		// service-formatted flavors, and hands out the single job for every `createPrintJob`.
		service[0] = Proxy.newProxyInstance(TournamentWindowTest.class.getClassLoader(),
				new Class<?>[] { PrintService.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getName":
					case "toString":
						return "test printer";
					case "createPrintJob":
						return job;
					case "isDocFlavorSupported":
						return true;
					case "getSupportedDocFlavors":
						return new DocFlavor[] { DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE };
					case "getSupportedAttributeCategories":
						return new Class<?>[0];
					case "getAttributes":
						return new HashPrintServiceAttributeSet();
					case "equals":
						return proxy == args[0];
					case "hashCode":
						return System.identityHashCode(proxy);
					default:
						return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
					}
				});
		// Registered once for the class, since the method is static and runs before all tests, so
		// the print dialog can offer this printer.
		PrintServiceLookup.registerService((PrintService) service[0]);
	}

	/**
	 * A new model comes first so no entry from an earlier test shows. The table fills on later
	 * event-thread work, so `await` polls up to five seconds for both rows.
	 */
	@BeforeEach
	void open() throws Exception {
		spring = new Tournament("Spring");
		Competitor ann = spring.addPlayer(new Player("Ann", "Lee"));
		ann.setScore(3);
		spring.addPlayer(new Player("Bob", "Ray")).setScore(1);
		summer = new Tournament("Summer");
		edt(() -> {
			AppContext.getInstance().setModel(new AppContext.Model());
			AppContext.getInstance().addEntry(spring);
			AppContext.getInstance().addEntry(summer);
			ServerGui server = new ServerGui();
			server.showWindow();
			window = server;
		});
		await(() -> window.table.getRowCount() == 2);
	}

	/**
	 * Disposing every window and replacing the model keeps the next test's window and entries from
	 * seeing this test's state.
	 */
	@AfterEach
	void close() throws Exception {
		disposeAll();
		edt(() -> AppContext.getInstance().setModel(new AppContext.Model()));
	}

	/**
	 * Row indices are inclusive: (0, 1) selects both tournaments.
	 */
	private void select(int first, int last) throws Exception {
		edt(() -> window.table.setRowSelectionInterval(first, last));
	}

	/**
	 * `doClick` runs on the event thread and only returns once any modal dialog it opens is
	 * closed, which is why dialog handlers are set up before clicking.
	 */
	private void click(String text) throws Exception {
		edt(() -> button(window, text).doClick());
	}

	// Job: select rows and show them
	@Test
	void selectedRowsAreShownEachInItsWindow() throws Exception {
		// With both rows selected, Show must open one `TournamentFrame` per row, titled by the
		// tournament names in the order asserted.
		select(0, 1);
		click("Show");
		List<String> titles = new ArrayList<String>();
		for (java.awt.Window shown : java.awt.Window.getWindows()) {
			if (shown instanceof TournamentFrame && shown.isShowing()) {
				titles.add(((TournamentFrame) shown).getTitle());
			}
		}
		assertEquals(List.of("Spring", "Summer"), titles);
	}

	// Job: show a row in detail, the entry dialog: rename it, add a player; blanks are refused
	@Test
	void detailEditsTheEntryAndRefusesBlanks() throws Exception {
		// The handler is registered before Show detail, because that click blocks while the entry
		// dialog is showing.
		select(0, 0);
		onWindow(EntryDialog.class, dialog -> {
			List<JTextField> fields = findAll(dialog, JTextField.class, new ArrayList<JTextField>());
			// Field 0 holds the entry's name and field 1 the new player's name, as the assertions
			// below confirm.
			fields.get(0).setText("Spring Open");
			fields.get(1).setText("Cleo");
			button(dialog, "Add player").doClick();
			button(dialog, "OK").doClick();
		});
		click("Show detail");
		assertEquals("Spring Open", spring.getName());
		// Cleo becomes the third competitor, index 2, after Ann and Bob.
		assertEquals("Cleo", spring.getCompetitors().get(2).getName());

		AtomicReference<Integer> blankPlayer = new AtomicReference<Integer>();
		AtomicReference<Integer> blankName = new AtomicReference<Integer>();
		AtomicBoolean stayed = new AtomicBoolean();
		// Second pass: a blank player name and a blank entry name must each raise an error pane,
		// and the dialog must stay open. Cancel must then keep the name and the three competitors.
		onWindow(EntryDialog.class, dialog -> {
			List<JTextField> fields = findAll(dialog, JTextField.class, new ArrayList<JTextField>());
			fields.get(1).setText(" ");
			// Each answer is armed just before the click that raises its pane. The timer still
			// fires while the nested modal pane runs, so the click returns once the pane is
			// answered and `shown` holds its type.
			AtomicReference<Integer> shown = answer();
			button(dialog, "Add player").doClick();
			blankPlayer.set(shown.get());
			fields.get(0).setText(" ");
			shown = answer();
			button(dialog, "OK").doClick();
			blankName.set(shown.get());
			stayed.set(dialog.isShowing());
			button(dialog, "Cancel").doClick();
		});
		click("Show detail");
		assertEquals(JOptionPane.ERROR_MESSAGE, blankPlayer.get());
		assertEquals(JOptionPane.ERROR_MESSAGE, blankName.get());
		assertTrue(stayed.get(), "a refused name keeps the dialog open");
		assertEquals("Spring Open", spring.getName());
		assertEquals(3, spring.getCompetitors().size());
	}

	// Job: print the selected rows, up to the printer the job hands them to
	@Test
	void printHandsTheStandingsToThePrinterJobAndRefusesWithoutSelection() throws Exception {
		// With nothing selected, Print must raise an error pane, which this answer closes and
		// reports.
		AtomicReference<Integer> error = answer();
		click("Print");
		assertEquals(JOptionPane.ERROR_MESSAGE, error.get());

		// Cleared so that the later read can only see what this print sends.
		printed.set(null);
		select(0, 0);
		// Matches the print dialog, the showing window other than the main one that has a Print
		// button, and confirms it.
		onWindow(w -> button(w, "Print") != null && w != window, w -> button(w, "Print").doClick());
		click("Print");
		// The job received a `Pageable`. Its first page is rendered into an image sized from the
		// page format's width and height, cast to whole pixels.
		Pageable pages = (Pageable) printed.get();
		Printable printable = pages.getPrintable(0);
		PageFormat format = pages.getPageFormat(0);
		BufferedImage page = new BufferedImage((int) format.getWidth(), (int) format.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = page.createGraphics();
		// A white page lets any non-white pixel count as ink drawn by the printable.
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, page.getWidth(), page.getHeight());
		g.setColor(Color.BLACK);
		// The one selected tournament's standings must fit exactly one page: page 0 exists and
		// page 1 does not.
		assertEquals(Printable.PAGE_EXISTS, printable.print(g, format, 0));
		assertEquals(Printable.NO_SUCH_PAGE, printable.print(g, format, 1));
		int inked = 0;
		for (int y = 0; y < page.getHeight(); y++) {
			for (int x = 0; x < page.getWidth(); x++) {
				inked += page.getRGB(x, y) == Color.WHITE.getRGB() ? 0 : 1;
			}
		}
		assertTrue(inked > 0, "the standings are drawn on the page");
	}

	// Job: export the selected rows to a file
	@Test
	void exportWritesTheStandingsToTheChosenFile() throws Exception {
		File file = new File(tmp, "standings.csv");
		// The file chooser is answered by selecting the temporary file and approving it.
		onWindow(JFileChooser.class, w -> {
			JFileChooser chooser = find(w, JFileChooser.class);
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		select(0, 0);
		click("Export");
		List<?> rows = new CsvReader(new FileReader(file)).readAll();
		// One CSV row per competitor of Spring.
		assertEquals(2, rows.size());
		Competitor ann = spring.getCompetitors().get(0);
		// Ann's row: tournament name, rank 1, full name, status and score text.
		assertArrayEquals(new String[] { "Spring", "1", "Ann Lee", String.valueOf(ann.getStatus()), ann.getScoreText() },
				(String[]) rows.get(0));
		// Only Bob's first three columns are compared.
		assertArrayEquals(new String[] { "Spring", "2", "Bob Ray" }, java.util.Arrays.copyOf((String[]) rows.get(1), 3));
	}

	@Test
	void removeTakesTheRowsOutOfTheProjectAndTheWindow() throws Exception {
		// Row 1 is Summer; removing it must leave only Spring in the model.
		select(1, 1);
		click("Remove");
		assertEquals(List.of(spring), AppContext.getInstance().getEntries(0, true));
		// The table catches up on later event-thread work, so it is awaited before reading its
		// single row.
		await(() -> window.table.getRowCount() == 1);
		assertEquals("Spring", window.table.getValueAt(0, 0));
	}
}
