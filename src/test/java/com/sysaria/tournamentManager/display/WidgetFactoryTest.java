/*
 * Builds one model of each display widget kind, asks WidgetFactory for a view of each, and paints
 * every view into an off-screen image while active. It records the label type of each model and
 * checks that every type but one was covered, then checks that the factory rejects null and the
 * heads-up match widget.
 */
package com.sysaria.tournamentManager.display;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.EnumSet;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.b.b.display.*;
import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

class WidgetFactoryTest {

	@Test
	void everyWidgetTypeGetsAViewOfItsModelThatPaints() {
		// One model for each label type except BracketedHeadsUpMatchWidget.
		ComponentModel[] models = {
				new ActiveChipCountLabel(),
				new ActiveLevelNameLabelModel(),
				new ActiveRoundNumberLabelModel(),
				new ActiveSeatCountView(),
				new ActiveTableCountLabelModel(),
				new AddOnCountLabelModel(),
				new AnnouncementHorizontalMarqueeModel(),
				new AverageChipStackLabelModel(),
				new BetsLabel(),
				new BuyInCountLabelModel(),
				new ChipCaseWidgetModel(),
				new ChipConsolidationLabelModel(),
				new AwardView(),
				new ChipLeadersDataTableModel(),
				new ChipLeadersHorizontalMarqueeModel(),
				new ChipLeadersVerticalMarqueeModel(),
				new ConsoleVariableHorizontalMarqueeModel(),
				new ConsoleVariableLabelModel(),
				new DeckColorWidgetModel(),
				new EmptyWidgetModel(),
				new GameLabelModel(),
				new CardStyle(),
				new LeaguePrizePoolLabelModel(),
				new FeeView(),
				new LeagueStandingsHorizontalMarqueeModel(),
				new LeagueStandingsVerticalMarqueeModel(),
				new LeagueTitleLabel(),
				new LimitTypeLabelModel(),
				new BracketModelHolder(),
				new NextLevelSummaryLabelModel(),
				new OccupiedSeatCountLabelModel(),
				new OpenSeatCountLabelModel(),
				new PayoutsResultsHorizontalMarqueeModel(),
				new ContactView(),
				new PayoutScheduleHorizontalMarqueeModel(),
				new NoteView(),
				new PokerTableDataTableModel(),
				new RebuyCountLabelModel(),
				new RemainingPlayerCountLabelModel(),
				new EntryView(),
				new FormView(),
				new SeriesPointThresholdLabelWidget(),
				new StaticMultilineTextLabel(),
				new LabelStyle(),
				new StructureStandingsHorizontalMarqueeModel(),
				new ListView(),
				new MediaView(),
				new TimeInRoundLabelModel(),
				new TimeOfDayLabel(),
				new TimeToBreakLabelModel(),
				new TimeToEndLabelModel(),
				new TimeToStartLabelStyle(),
				new TournamentDescriptionLabelModel(),
				new TournamentPrizePoolLabelModel(),
				new TournamentTitleView(),
		};
		EnumSet<LabelType> seen = EnumSet.noneOf(LabelType.class);
		// Painting into an image needs no screen; each pass gets a fresh Graphics2D that is
		// disposed right after.
		BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
		for (ComponentModel model : models) {
			WidgetView view = WidgetFactory.create(model);
			// The view keeps the very model it was made for, returned as its style.
			assertSame(model, view.getStyle());
			seen.add(model.getLabelType());
			view.setBounds(0, 0, 300, 200);
			view.setActive(true);
			Graphics2D g = image.createGraphics();
			view.paint(g);
			g.dispose();
			view.setActive(false);
		}
		// Compares against the whole enum, so a label type added without a model in the list above
		// fails here.
		assertEquals(EnumSet.complementOf(EnumSet.of(LabelType.BracketedHeadsUpMatchWidget)), seen);
		assertThrows(IllegalArgumentException.class, () -> WidgetFactory.create(null));
		// A HeadsUpMatchWidget, even with a null argument, is refused with
		// IllegalArgumentException rather than given a view.
		assertThrows(IllegalArgumentException.class, () -> WidgetFactory.create(new HeadsUpMatchWidget(null)));
	}
}
