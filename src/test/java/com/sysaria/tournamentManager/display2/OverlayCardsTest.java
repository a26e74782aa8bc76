/*
 * Checks the overlay cards: NodeFactory turns each kind of source into the node of the matching
 * kind, given a width, and returns null for a source of no known kind. The card panels are then
 * built from nodes, and the test reads back the texts of their child components and the bounds
 * laid out at a given size.
 */
package com.sysaria.tournamentManager.display2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.b.b.display.Field;
import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;
import com.sysaria.tournamentManager.b.b.display.TextLabel;
import com.sysaria.tournamentManager.c.Card;
import com.sysaria.tournamentManager.model.sources.CodeSource;
import com.sysaria.tournamentManager.model.sources.DoubleSource;
import com.sysaria.tournamentManager.model.sources.ListSource;
import com.sysaria.tournamentManager.model.sources.NamedSource;
import com.sysaria.tournamentManager.model.sources.PairSource;
import com.sysaria.tournamentManager.model.sources.SimpleSource;
import com.sysaria.tournamentManager.model.sources.Source;
import com.sysaria.tournamentManager.model.sources.TextSource;

class OverlayCardsTest {

	/**
	 * Assumes the component is a Field whose style is a StaticMultilineTextLabel; any other
	 * component throws ClassCastException.
	 */
	private static String fieldText(Component c) {
		return ((StaticMultilineTextLabel) ((Field) c).getStyle()).getText();
	}

	@Test
	void eachSourceBecomesTheNodeOfItsKind() {
		Vector<Card> cards = new Vector<Card>();
		cards.add(new Card(14, 0));
		cards.add(new Card(13, 2));
		// Each source becomes its own node class, and the node keeps the source's text; 300 is the
		// width passed along.
		assertEquals("Flop", ((TextNode) NodeFactory.create(new TextSource("Flop"), 300)).getText());
		ListNode list = (ListNode) NodeFactory.create(new ListSource("Board", cards), 300);
		assertEquals(cards, list.getItems());
		assertEquals("Ann", ((NamedNode) NodeFactory.create(new NamedSource("Ann", "2-0"), 300)).getName());
		assertEquals("Bo", ((SimpleNode) NodeFactory.create(new SimpleSource("Bo"), 300)).getLabel());
		assertEquals("v", ((PairNode) NodeFactory.create(new PairSource("k", "v"), 300)).getValue());
		assertEquals("2", ((DoubleNode) NodeFactory.create(new DoubleSource("1", "2"), 300)).getSecond());
		assertEquals("X9", ((CodeNode) NodeFactory.create(new CodeSource("X9"), 300)).getCode());
		// An anonymous Source matches no kind, so the factory returns null.
		assertNull(NodeFactory.create(new Source() {
			private static final long serialVersionUID = 1L;
		}, 300));

		// Laid out and painted at 1024 by 1024, the row shows the list's name in its second child.
		IconRowPanel row = new IconRowPanel(list);
		row.setBounds(0, 0, 1024, 1024);
		BufferedImage image = new BufferedImage(1024, 1024, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		row.paint(g);
		g.dispose();
		assertEquals("Board", ((TextLabel) row.getComponent(1)).getText());
	}

	@Test
	void cardsShowTheTextsOfTheirSourcesLaidOutToScale() {
		MatchPanel match = new MatchPanel(new NamedNode(new NamedSource("Ann Lee", "3-1"), 500));
		ScorePanel score = new ScorePanel(new SimpleNode(new SimpleSource("Level 4"), 500));
		TitlePanel title = new TitlePanel(new PairNode(new PairSource("Big Blind", "400"), 500));

		// The match card puts the score in its second child and the name, as a field, in its
		// third.
		assertEquals("3-1", ((TextLabel) match.getComponent(1)).getText());
		assertEquals("Ann Lee", fieldText(match.getComponent(2)));
		assertEquals("Level 4", fieldText(score.getComponent(1)));
		assertEquals("Big Blind", fieldText(title.getComponent(1)));
		assertEquals("400", fieldText(title.getComponent(2)));

		match.setBounds(0, 0, 1000, 2048);
		// At 1000 by 2048 the name field is 800 wide at x 100, a tenth of the width in from each
		// side, 1024 high, half the height, and at y 409, a fifth of 2048 = 409.6 cut down.
		assertEquals(new Rectangle(100, 409, 800, 1024), match.getComponent(2).getBounds());
	}
}
