/*
 * Turns a display component model into a new view object that renders it. create rejects a null
 * model, reads the model's LabelType, and uses one switch to pick a view class, cast the model to
 * the type that class's constructor takes, and return the result as a WidgetView. Every case
 * returns, so nothing falls through, and any LabelType constant without a case reaches the default
 * branch, which throws. Both error texts come from the messages array, which decode fills once
 * when the class is initialized.
 */
package com.sysaria.tournamentManager.display;

import com.sysaria.tournamentManager.b.b.display.ActiveChipCountLabel;
import com.sysaria.tournamentManager.b.b.display.ActiveChipCountLabelView;
import com.sysaria.tournamentManager.b.b.display.ActiveLevelNameLabelModel;
import com.sysaria.tournamentManager.b.b.display.ActiveLevelNameLabelView;
import com.sysaria.tournamentManager.b.b.display.ActiveRoundNumberLabelModel;
import com.sysaria.tournamentManager.b.b.display.ActiveRoundNumberLabelView;
import com.sysaria.tournamentManager.b.b.display.ActiveSeatCountLabelView;
import com.sysaria.tournamentManager.b.b.display.ActiveSeatCountView;
import com.sysaria.tournamentManager.b.b.display.ActiveTableCountLabelModel;
import com.sysaria.tournamentManager.b.b.display.AddOnCountLabelModel;
import com.sysaria.tournamentManager.b.b.display.AddOnCountLabelView;
import com.sysaria.tournamentManager.b.b.display.AnnouncementHorizontalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.AnnouncementHorizontalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.AverageChipStackLabelModel;
import com.sysaria.tournamentManager.b.b.display.AwardView;
import com.sysaria.tournamentManager.b.b.display.BetsLabel;
import com.sysaria.tournamentManager.b.b.display.BetsLabelView;
import com.sysaria.tournamentManager.b.b.display.BracketModelHolder;
import com.sysaria.tournamentManager.b.b.display.BracketPanel;
import com.sysaria.tournamentManager.b.b.display.BracketView;
import com.sysaria.tournamentManager.b.b.display.BuyInCountLabelModel;
import com.sysaria.tournamentManager.b.b.display.BuyInCountLabelView;
import com.sysaria.tournamentManager.b.b.display.CardStyle;
import com.sysaria.tournamentManager.b.b.display.CardView;
import com.sysaria.tournamentManager.b.b.display.ChipCaseWidgetModel;
import com.sysaria.tournamentManager.b.b.display.ChipCaseWidgetView;
import com.sysaria.tournamentManager.b.b.display.ChipConsolidationLabelModel;
import com.sysaria.tournamentManager.b.b.display.ChipConsolidationLabelView;
import com.sysaria.tournamentManager.b.b.display.ChipLeadersDataTableModel;
import com.sysaria.tournamentManager.b.b.display.ChipLeadersDataTableView;
import com.sysaria.tournamentManager.b.b.display.ChipLeadersHorizontalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.ChipLeadersHorizontalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.ChipLeadersVerticalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.ChipLeadersVerticalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.ComponentModel;
import com.sysaria.tournamentManager.b.b.display.ConsoleVariableHorizontalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.ConsoleVariableHorizontalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.ConsoleVariableLabelModel;
import com.sysaria.tournamentManager.b.b.display.ConsoleVariableLabelView;
import com.sysaria.tournamentManager.b.b.display.ContactView;
import com.sysaria.tournamentManager.b.b.display.DeckColorWidgetModel;
import com.sysaria.tournamentManager.b.b.display.DeckColorWidgetView;
import com.sysaria.tournamentManager.b.b.display.EmptyWidgetModel;
import com.sysaria.tournamentManager.b.b.display.EmptyWidgetView;
import com.sysaria.tournamentManager.b.b.display.EntryView;
import com.sysaria.tournamentManager.b.b.display.FeeView;
import com.sysaria.tournamentManager.b.b.display.Field;
import com.sysaria.tournamentManager.b.b.display.FormView;
import com.sysaria.tournamentManager.b.b.display.GameLabelModel;
import com.sysaria.tournamentManager.b.b.display.GameLabelView;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.LeaguePrizePoolLabelModel;
import com.sysaria.tournamentManager.b.b.display.LeaguePrizePoolLabelView;
import com.sysaria.tournamentManager.b.b.display.LeagueStandingsDataTableView;
import com.sysaria.tournamentManager.b.b.display.LeagueStandingsHorizontalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.LeagueStandingsHorizontalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.LeagueStandingsVerticalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.LeagueStandingsVerticalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.LeagueTitleLabel;
import com.sysaria.tournamentManager.b.b.display.LeagueTitleLabelView;
import com.sysaria.tournamentManager.b.b.display.LimitTypeLabelModel;
import com.sysaria.tournamentManager.b.b.display.ListView;
import com.sysaria.tournamentManager.b.b.display.MediaView;
import com.sysaria.tournamentManager.b.b.display.NextLevelSummaryLabelModel;
import com.sysaria.tournamentManager.b.b.display.NextLevelSummaryLabelView;
import com.sysaria.tournamentManager.b.b.display.NoteView;
import com.sysaria.tournamentManager.b.b.display.NumberLabel;
import com.sysaria.tournamentManager.b.b.display.NumericValueLabel;
import com.sysaria.tournamentManager.b.b.display.OccupiedSeatCountLabelModel;
import com.sysaria.tournamentManager.b.b.display.OccupiedSeatCountLabelView;
import com.sysaria.tournamentManager.b.b.display.OpenSeatCountLabelModel;
import com.sysaria.tournamentManager.b.b.display.OpenSeatCountLabelView;
import com.sysaria.tournamentManager.b.b.display.PayoutScheduleHorizontalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.PayoutScheduleHorizontalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.PayoutScheduleVerticalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.PayoutsResultsHorizontalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.PayoutsResultsHorizontalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.PayoutsResultsSummaryVerticalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.PokerTableDataTableModel;
import com.sysaria.tournamentManager.b.b.display.PokerTableDataTableView;
import com.sysaria.tournamentManager.b.b.display.RebuyCountLabelModel;
import com.sysaria.tournamentManager.b.b.display.RebuyCountLabelView;
import com.sysaria.tournamentManager.b.b.display.RemainingPlayerCountLabelModel;
import com.sysaria.tournamentManager.b.b.display.RemainingPlayerCountLabelView;
import com.sysaria.tournamentManager.b.b.display.SeatingByTableDataTableView;
import com.sysaria.tournamentManager.b.b.display.SeriesPointThresholdLabelWidget;
import com.sysaria.tournamentManager.b.b.display.SitAndGoSeriesPointThresholdLabelView;
import com.sysaria.tournamentManager.b.b.display.StandingsPanel;
import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;
import com.sysaria.tournamentManager.b.b.display.StructureStandingsDataTableView;
import com.sysaria.tournamentManager.b.b.display.StructureStandingsHorizontalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.StructureStandingsHorizontalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.StructureStandingsVerticalMarqueeView;
import com.sysaria.tournamentManager.b.b.display.TextLabel;
import com.sysaria.tournamentManager.b.b.display.TextValueLabel;
import com.sysaria.tournamentManager.b.b.display.TimeInRoundLabelModel;
import com.sysaria.tournamentManager.b.b.display.TimeOfDayLabel;
import com.sysaria.tournamentManager.b.b.display.TimeOfDayLabelView;
import com.sysaria.tournamentManager.b.b.display.TimeToBreakLabelModel;
import com.sysaria.tournamentManager.b.b.display.TimeToBreakLabelView;
import com.sysaria.tournamentManager.b.b.display.TimeToEndLabelModel;
import com.sysaria.tournamentManager.b.b.display.TimeToEndLabelView;
import com.sysaria.tournamentManager.b.b.display.TimeToStartLabelStyle;
import com.sysaria.tournamentManager.b.b.display.TimeToStartLabelView;
import com.sysaria.tournamentManager.b.b.display.TournamentDescriptionLabelModel;
import com.sysaria.tournamentManager.b.b.display.TournamentDescriptionLabelView;
import com.sysaria.tournamentManager.b.b.display.TournamentPrizePoolLabelModel;
import com.sysaria.tournamentManager.b.b.display.TournamentPrizePoolLabelView;
import com.sysaria.tournamentManager.b.b.display.TournamentTitleLabelView;
import com.sysaria.tournamentManager.b.b.display.TournamentTitleView;
import com.sysaria.tournamentManager.b.b.display.ValueLabel;
import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

/**
 * Holds no state apart from the message table, and create is static, so callers use it without an
 * instance.
 */
public class WidgetFactory {
    /**
     * Entries are used by position: entry 0 is the text for a null model, and entry 1 is the
     * prefix joined to the type's public name when no case matches.
     */
    private static final String[] messages = {
        decode(""),
        decode("")
    };

    // XOR-decodes an obfuscated string constant
    private static String decode(String encoded) {
        // toCharArray hands back a new array, so the loop rewrites that copy and leaves the
        // argument's characters alone.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key cycles with period 5 over positions; for example, i = 7 gives 7 % 5 = 2 and
            // key 107, and i = 10 wraps back to case 0 and key 19.
            switch (i % 5) {
                case 0:
                    key = 19;
                    break;
                case 1:
                    key = 72;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 55;
                    break;
                default:
                    key = 108;
                    break;
            }
            // XOR with the same key undoes itself, so running the loop on its own output gives
            // back the input; the cast is needed because ^ widens both chars to int.
            chars[i] = (char) (chars[i] ^ key);
        }
        // intern returns the pooled instance, so equal decoded texts share one String object.
        return new String(chars).intern();
    }

    /**
     * Creates a new view on every call and caches nothing, so two calls with the same model yield
     * two distinct views; the result is never null, because every path either constructs a view or
     * throws.
     */
    protected static WidgetView create(
            ComponentModel model) {
        // A null model is refused before getLabelType is called on it, with
        // IllegalArgumentException carrying messages[0] rather than a NullPointerException.
        if (model == null) {
            throw new IllegalArgumentException(messages[0]);
        }

        // Choose the view class based on the model's type
        LabelType type = model.getLabelType();

        // The label type alone picks the branch, but the model's runtime class must also match
        // that branch's cast or ClassCastException is thrown before any view is built; switching
        // on a null enum value throws NullPointerException, so a null type never reaches default.
        switch (type) {
            // In an enum switch, case labels are bare LabelType constant names, so a label such as
            // BetsLabel or LeagueTitleLabel names the enum constant even though a class of the
            // same name is imported; the cast on the next line names the class.
            case ActiveChipCountLabel:
                return new ActiveChipCountLabelView(
                        (ActiveChipCountLabel) model);
            case ActiveLevelNameLabel:
                return new ActiveLevelNameLabelView(
                        (ActiveLevelNameLabelModel) model);
            // Most cases follow the same shape, with a view class named after the type and a model
            // class with a Model suffix, but several below break that naming, so each pairing has
            // to be read from its own case.
            case ActiveRoundNumberLabel:
                return new ActiveRoundNumberLabelView(
                        (ActiveRoundNumberLabelModel) model);
            // For this type the model must be an ActiveSeatCountView instance; any other model
            // class makes the cast fail.
            case ActiveSeatCountLabel:
                return new ActiveSeatCountLabelView(
                        (ActiveSeatCountView) model);
            // ActiveTableCountLabel is served by NumberLabel, whose name does not follow the type,
            // but the model must still be an ActiveTableCountLabelModel.
            case ActiveTableCountLabel:
                return new NumberLabel(
                        (ActiveTableCountLabelModel) model);
            case AddOnCountLabel:
                return new AddOnCountLabelView(
                        (AddOnCountLabelModel) model);
            // Each marquee direction is a separate LabelType constant with its own case; for
            // example, ChipLeaders has distinct horizontal and vertical views, each taking its own
            // model class.
            case AnnouncementHorizontalMarquee:
                return new AnnouncementHorizontalMarqueeView(
                        (AnnouncementHorizontalMarqueeModel) model);
            // AverageChipStackLabel uses NumericValueLabel, while ActiveTableCountLabel above uses
            // NumberLabel; swapping the view class in one case affects only that type.
            case AverageChipStackLabel:
                return new NumericValueLabel(
                        (AverageChipStackLabelModel) model);
            // The same cast-and-construct pattern on one line; here the model must be an instance
            // of the imported BetsLabel class.
            case BetsLabel:
                return new BetsLabelView((BetsLabel) model);
            case BuyInCountLabel:
                return new BuyInCountLabelView(
                        (BuyInCountLabelModel) model);
            case ChipCaseWidget:
                return new ChipCaseWidgetView(
                        (ChipCaseWidgetModel) model);
            case ChipConsolidationLabel:
                return new ChipConsolidationLabelView(
                        (ChipConsolidationLabelModel) model);
            // ChipDistributionDataTable builds a StandingsPanel from an AwardView model; neither
            // class carries the type's name, so a search by type name will not find this pairing.
            case ChipDistributionDataTable:
                return new StandingsPanel((AwardView) model);
            case ChipLeadersDataTable:
                return new ChipLeadersDataTableView(
                        (ChipLeadersDataTableModel) model);
            case ChipLeadersHorizontalMarquee:
                return new ChipLeadersHorizontalMarqueeView(
                        (ChipLeadersHorizontalMarqueeModel) model);
            case ChipLeadersVerticalMarquee:
                return new ChipLeadersVerticalMarqueeView(
                        (ChipLeadersVerticalMarqueeModel) model);
            case ConsoleVariableHorizontalMarquee:
                return new ConsoleVariableHorizontalMarqueeView(
                        (ConsoleVariableHorizontalMarqueeModel) model);
            case ConsoleVariableLabel:
                return new ConsoleVariableLabelView(
                        (ConsoleVariableLabelModel) model);
            case DeckColorWidget:
                return new DeckColorWidgetView(
                        (DeckColorWidgetModel) model);
            // EmptyWidget still gets a real view object rather than null, so callers never need a
            // null check on the result.
            case EmptyWidget:
                return new EmptyWidgetView(
                        (EmptyWidgetModel) model);
            case GameLabel:
                return new GameLabelView(
                        (GameLabelModel) model);
            // ImageWidget is served by CardView and requires the model to be a CardStyle.
            case ImageWidget:
                return new CardView((CardStyle) model);
            case LeaguePrizePoolLabel:
                return new LeaguePrizePoolLabelView(
                        (LeaguePrizePoolLabelModel) model);
            // LeagueStandingsDataTable takes a FeeView model, while the two league standings
            // marquees that follow take their own Model classes.
            case LeagueStandingsDataTable:
                return new LeagueStandingsDataTableView(
                        (FeeView) model);
            case LeagueStandingsHorizontalMarquee:
                return new LeagueStandingsHorizontalMarqueeView(
                        (LeagueStandingsHorizontalMarqueeModel) model);
            case LeagueStandingsVerticalMarquee:
                return new LeagueStandingsVerticalMarqueeView(
                        (LeagueStandingsVerticalMarqueeModel) model);
            case LeagueTitleLabel:
                return new LeagueTitleLabelView(
                        (LeagueTitleLabel) model);
            // LimitTypeLabel uses TextValueLabel, whose name does not follow the type; the cast
            // still requires a LimitTypeLabelModel.
            case LimitTypeLabel:
                return new TextValueLabel(
                        (LimitTypeLabelModel) model);
            // MatchStructureWidget builds a BracketPanel from a BracketModelHolder.
            case MatchStructureWidget:
                return new BracketPanel((BracketModelHolder) model);
            case NextLevelSummaryLabel:
                return new NextLevelSummaryLabelView(
                        (NextLevelSummaryLabelModel) model);
            case OccupiedSeatCountLabel:
                return new OccupiedSeatCountLabelView(
                        (OccupiedSeatCountLabelModel) model);
            case OpenSeatCountLabel:
                return new OpenSeatCountLabelView(
                        (OpenSeatCountLabelModel) model);
            // The PayoutsResults and PayoutSchedule families sit next to each other with similar
            // names; each of their four constants has its own view class and cast.
            case PayoutsResultsHorizontalMarquee:
                return new PayoutsResultsHorizontalMarqueeView(
                        (PayoutsResultsHorizontalMarqueeModel) model);
            // The vertical payouts summary marquee casts to ContactView, whereas its horizontal
            // counterpart above casts to PayoutsResultsHorizontalMarqueeModel.
            case PayoutsResultsSummaryVerticalMarquee:
                return new PayoutsResultsSummaryVerticalMarqueeView(
                        (ContactView) model);
            case PayoutScheduleHorizontalMarquee:
                return new PayoutScheduleHorizontalMarqueeView(
                        (PayoutScheduleHorizontalMarqueeModel) model);
            // PayoutScheduleVerticalMarquee requires the model to be a NoteView.
            case PayoutScheduleVerticalMarquee:
                return new PayoutScheduleVerticalMarqueeView(
                        (NoteView) model);
            case PokerTableDataTable:
                return new PokerTableDataTableView(
                        (PokerTableDataTableModel) model);
            case RebuyCountLabel:
                return new RebuyCountLabelView(
                        (RebuyCountLabelModel) model);
            case RemainingPlayerCountLabel:
                return new RemainingPlayerCountLabelView(
                        (RemainingPlayerCountLabelModel) model);
            // SeatingByPlayerDataTable builds a BracketView from an EntryView, while the
            // SeatingByTableDataTable case below builds SeatingByTableDataTableView from a
            // FormView.
            case SeatingByPlayerDataTable:
                return new BracketView(
                        (EntryView) model);
            case SeatingByTableDataTable:
                return new SeatingByTableDataTableView(
                        (FormView) model);
            case SitAndGoSeriesPointThresholdLabel:
                return new SitAndGoSeriesPointThresholdLabelView(
                        (SeriesPointThresholdLabelWidget) model);
            // StaticMultilineTextLabel is built as a Field; the label on this case is the enum
            // constant, while the cast names the imported class of the same name.
            case StaticMultilineTextLabel:
                return new Field(
                        (StaticMultilineTextLabel) model);
            // StaticTextLabel uses TextLabel with a LabelStyle model.
            case StaticTextLabel:
                return new TextLabel(
                        (LabelStyle) model);
            // The cases here are not in name order, but each one returns, so their order has no
            // effect on which view is built.
            case StructureStandingsHorizontalMarquee:
                return new StructureStandingsHorizontalMarqueeView(
                        (StructureStandingsHorizontalMarqueeModel) model);
            case StructureStandingsDataTable:
                return new StructureStandingsDataTableView(
                        (ListView) model);
            // StructureStandingsVerticalMarquee requires the model to be a MediaView.
            case StructureStandingsVerticalMarquee:
                return new StructureStandingsVerticalMarqueeView(
                        (MediaView) model);
            // TimeInRoundLabel uses ValueLabel, unlike the other time labels below, which each
            // have a view class named after their type.
            case TimeInRoundLabel:
                return new ValueLabel(
                        (TimeInRoundLabelModel) model);
            case TimeOfDayLabel:
                return new TimeOfDayLabelView(
                        (TimeOfDayLabel) model);
            case TimeToBreakLabel:
                return new TimeToBreakLabelView(
                        (TimeToBreakLabelModel) model);
            case TimeToEndLabel:
                return new TimeToEndLabelView(
                        (TimeToEndLabelModel) model);
            // TimeToStartLabel casts to TimeToStartLabelStyle rather than to a class with a Model
            // suffix.
            case TimeToStartLabel:
                return new TimeToStartLabelView(
                        (TimeToStartLabelStyle) model);
            case TournamentDescriptionLabel:
                return new TournamentDescriptionLabelView(
                        (TournamentDescriptionLabelModel) model);
            case TournamentPrizePoolLabel:
                return new TournamentPrizePoolLabelView(
                        (TournamentPrizePoolLabelModel) model);
            // TournamentTitleLabel requires the model to be a TournamentTitleView.
            case TournamentTitleLabel:
                return new TournamentTitleLabelView(
                        (TournamentTitleView) model);
            // Reached by any LabelType constant that has no case above; adding a constant to
            // LabelType without adding a case here makes create throw for every model of that
            // type.
            default:
                // The message is messages[1] followed by the type's public name; type is non-null
                // here, since a null type would already have failed at the switch.
                throw new IllegalArgumentException(
                        messages[1] +
                        type.getPublicName());
        }
    }
}
