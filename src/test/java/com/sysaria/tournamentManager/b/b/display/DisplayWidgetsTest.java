/*
 * Unit tests of display widgets, run without any window. They cover label views that read their
 * value from a GlobalFlags registry, the chip distribution and seating tables, the line wrapping
 * of the vertical marquees, and the copying and XML loading of widget models. A view is given a
 * registry with setGlobals, a value is put in the registry, and the test reads the text or child
 * components the view rebuilt. Painting and layout are done into BufferedImages, and rows builds
 * Standings without a real tournament.
 */
package com.sysaria.tournamentManager.b.b.display;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.NumberFormat;
import java.util.Vector;

import org.jdom.Element;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.game.GameCollection;
import com.sysaria.tournamentManager.model.standings.ResultRow;
import com.sysaria.tournamentManager.model.standings.Standings;
import com.sysaria.tournamentManager.model.tournament.Selectable;
import com.sysaria.tournamentManager.payout.BlindLevel;
import com.sysaria.tournamentManager.payout.PayoutTable;
import com.sysaria.tournamentManager.ui.GlobalFlags;
import com.sysaria.util.xml.FileVersion;
import com.sysaria.util.xml.RenderContext;
import com.sysaria.util.xml.XmlAttributes;

class DisplayWidgetsTest {

	/** Standings whose rows are the given ones, as a seating or a chip count list. */
	private static Standings rows(ResultRow... rows) {
		// A stub with no competitors, zero winners and null games and standings, just enough to
		// construct Standings. The rows are then added to its row list directly.
		Selectable none = new Selectable() {
			public String getName() {
				return "";
			}

			public Vector<Competitor> getCompetitors() {
				return new Vector<Competitor>();
			}

			public int getWinnerCount() {
				return 0;
			}

			public GameCollection getGameCollection() {
				return null;
			}

			public Standings getStandings() {
				return null;
			}
		};
		Standings s = new Standings(none);
		for (ResultRow r : rows) {
			s.getRows().add(r);
		}
		return s;
	}

	/**
	 * Only exact ARGB matches are counted, so anti-aliased or semi-transparent edge pixels of a
	 * colour are left out.
	 */
	private static int countPixels(BufferedImage image, Color color) {
		int n = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				n += (image.getRGB(x, y) == color.getRGB()) ? 1 : 0;
			}
		}
		return n;
	}

	@Test
	void viewsShowTheRegistryValueAndFollowTheirModel() {
		GlobalFlags registry = new GlobalFlags();
		ActiveTableCountLabelModel countModel = new ActiveTableCountLabelModel();
		countModel.setForeground(Color.YELLOW);
		NumberLabel count = new NumberLabel(countModel);
		TimeToBreakLabelView clock = new TimeToBreakLabelView(new TimeToBreakLabelModel());
		// Both views read from the same registry, so a single put updates both.
		count.setGlobals(registry);
		clock.setGlobals(registry);
		assertEquals("", count.getText());

		// 3725 seconds is 1 hour, 2 minutes and 5 seconds, hence 1:02:05 on the clock, while the
		// count shows 3725 formatted for the default locale. Under an hour the clock shows minutes
		// and seconds, so 59 gives 0:59.
		registry.put("", 3725);
		assertEquals(NumberFormat.getNumberInstance().format(3725), count.getText());
		assertEquals("1:02:05", clock.getText());
		registry.put("", 59);
		assertEquals("0:59", clock.getText());

		count.setBounds(0, 0, 200, 60);
		BufferedImage image = new BufferedImage(200, 60, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		// Painting into a 200 by 60 image must leave both yellow foreground pixels and black
		// pixels.
		count.paint(g);
		g.dispose();
		assertTrue(countPixels(image, Color.YELLOW) > 0);
		assertTrue(countPixels(image, Color.BLACK) > 0);

		LabelStyle style = new LabelStyle();
		TextLabel label = new TextLabel(style);
		// The label follows its style, so text set on the style after the label was built is what
		// the label shows.
		style.setText("Final table");
		style.setForeground(Color.RED);
		assertEquals("Final table", label.getText());

		int[] clicks = { 0 };
		count.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				clicks[0]++;
			}
		});
		// A forwarded mouse-entered event must not reach the click listener.
		new MouseEventForwarder(count).mouseEntered(new MouseEvent(count, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
		assertEquals(0, clicks[0]); // hovering is no click
	}

	@Test
	void chipDistributionTableCountsEachChipAndTheTotal() {
		PayoutTable chips = new PayoutTable(null);
		double[] values = { 5, 25, 100 };
		int[] counts = { 20, 0, 4 };
		// Three chips of value 5, 25 and 100 are added with counts 20, 0 and 4. The zero-count
		// chip is still added.
		for (int i = 0; i < 3; i++) {
			BlindLevel level = new BlindLevel();
			level.setValue(values[i]);
			chips.addEntry(level, counts[i]);
		}
		GlobalFlags registry = new GlobalFlags();
		StandingsPanel table = new StandingsPanel(new AwardView());
		table.setGlobals(registry);
		registry.put("", chips);
		Component[] cells = table.getContentPanel().getComponents();
		// The table has ten cells, written here as 3 + 2 * 3 + 1. Cell 4 is the first chip's
		// count, 20, and cell 5 is its amount, 5 * 20 = 100.0. The last cell is the total, 5 * 20
		// + 25 * 0 + 100 * 4 = 500.0.
		assertEquals(3 + 2 * 3 + 1, cells.length);
		assertEquals("20", ((TextLabel) cells[4]).getText());
		assertEquals("100.0", ((TextLabel) cells[5]).getText());
		assertEquals("500.0", ((TextLabel) cells[cells.length - 1]).getText());
		table.setBounds(0, 0, 600, 400);
	}

	@Test
	void seatingByPlayerListsEverySeatSortedByName() {
		// A seat is numbered by its position after the table name, so Zoe is seat 1 and Adam seat
		// 3 at T1, and Mia seat 1 at T2. toString gives name, table and seat on one line per
		// player, sorted by name.
		Standings seating = rows(new ResultRow("T1", "Zoe", "", "Adam"), new ResultRow("T2", "Mia"));
		assertEquals("AdamT13\nMiaT21\nZoeT11\n", new EntryList(null, seating, null).toString());

		GlobalFlags registry = new GlobalFlags();
		BracketView view = new BracketView(new EntryView());
		view.setGlobals(registry);
		registry.put("", seating);
		// Each seated player takes three cells (name, table and seat), so three players give 9
		// components. Cell 2 is Adam's seat, 3.
		assertEquals(9, view.getContentPanel().getComponentCount());
		assertEquals("Adam", ((TextLabel) view.getContentPanel().getComponent(0)).getText());
		assertEquals("3", ((TextLabel) view.getContentPanel().getComponent(2)).getText());
	}

	@Test
	void verticalMarqueesWrapEachRowToTheWidth() {
		BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		GlobalFlags registry = new GlobalFlags();
		String name = "Alexandra Konstantinopoulou-Smythe of the Northern Card Room";
		registry.put("", rows(new ResultRow(name, "1", "250000"), new ResultRow("Bo", "2", "1000")));

		DisplayRenderer[] views = { new ChipLeadersVerticalMarqueeView(new ChipLeadersVerticalMarqueeModel()),
				new StructureStandingsVerticalMarqueeView(new MediaView()), new PayoutScheduleVerticalMarqueeView(new NoteView()) };
		for (DisplayRenderer view : views) {
			view.setGlobals(registry);
			view.setBounds(0, 0, 3000, 400);
			// The same rows are laid out 3000 wide and then 400 wide. Because of the long first
			// name, the narrow layout must need more lines, each with a positive height and ending
			// within 400.
			int wide = view.layoutLines(g).size();
			view.setBounds(0, 0, 400, 400);
			Vector<LabelPainter> narrow = view.layoutLines(g);
			assertTrue(narrow.size() > wide, view.getClass().getSimpleName());
			for (LabelPainter line : narrow) {
				assertTrue(line.getHeight() > 0);
				assertTrue(line.getRight() <= 400);
			}
		}
		g.dispose();
	}

	@Test
	void modelsAreCopiedAndLoadedAsFarAsTheirNamesAllow() {
		LabelStyle style = new LabelStyle();
		style.setText("Welcome");
		style.setFont(new Font(Font.SERIF, Font.BOLD, 48));
		style.setForeground(Color.GREEN);
		style.setHorizontalAlignment(4);
		// The copy is a new object with the same text, font size, bold, colour and alignment.
		LabelStyle copy = style.copy();
		assertNotSame(style, copy);
		assertEquals("Welcome", copy.getText());
		assertEquals(48, copy.getFontSize());
		assertTrue(copy.isBold());
		assertEquals(Color.GREEN, copy.getForeground());
		assertEquals(4, copy.getHorizontalAlignment());
		// Alignment 4 is accepted, while 3 is refused with an IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> style.setHorizontalAlignment(3));

		TimeOfDayLabel time = new TimeOfDayLabel();
		assertEquals(time.getTimeValue(), time.copy().getTimeValue());
		BetsLabel bets = new BetsLabel();
		bets.setOdds("3:2");
		assertEquals("3:2", bets.copy().getOdds());

		RenderContext context = new RenderContext(new File("."));
		EmptyWidgetModel empty = new EmptyWidgetModel();
		Element saved = empty.toElement();
		assertEquals("EmptyWidget", saved.getName());
		// An EmptyWidget element saves and loads back into a new EmptyWidgetModel.
		new EmptyWidgetModel().loadFromElement(saved, context);
		// An element named StaticTextLabel with no attributes leaves the text unchanged. The
		// EmptyWidget element, whose name differs, is refused.
		copy.loadFromElement(new Element("StaticTextLabel"), context);
		assertEquals("Welcome", copy.getText());
		assertThrows(IllegalArgumentException.class, () -> copy.loadFromElement(saved, context));

		Element e = new Element("label").setAttribute("size", "500").setAttribute("color", "-65536")
				.setAttribute("font", "Nowhere");
		// Reads fall back to their defaults when the value is out of range or not allowed. Size
		// 500 lies outside 1 to 100, so 36 comes back; font Nowhere is not in the allowed list, so
		// Serif does. The colour attribute is read as Color.RED.
		assertEquals(36, XmlAttributes.readInt(e, "size", 36, 1, 100, FileVersion.version3_X, context, false));
		assertEquals(Color.RED, XmlAttributes.readColor(e, "color", Color.BLUE, FileVersion.version3_X, context, false));
		assertEquals("Serif", XmlAttributes.readString(e, "font", "Serif", new String[] { "Serif" }, FileVersion.version3_X,
				context, false));
		// The element has no bold attribute, and with the last argument true readBoolean throws.
		assertThrows(IllegalArgumentException.class,
				() -> XmlAttributes.readBoolean(e, "bold", false, FileVersion.version3_X, context, true));
	}
}
