/*
 * Builds a tabbed editor for one component model. Every editor whose constructor takes a type the
 * model implements is created and collected in panels, and each of those editors' named sections
 * is spread across tabs. Each check below is separate, so one model can yield many editors. Each
 * section goes by its label to a tab panel that findOrCreatePanel reuses or creates, so tabs
 * appear in the order labels are first met. The model and the editor list stay in fields so
 * attachToAll can later hand a component to every editor together with that model.
 */
package com.sysaria.tournamentManager.ui2;

import com.sysaria.tournamentManager.b.b.display.AdminTab;
import com.sysaria.tournamentManager.b.b.display.AwardView;
import com.sysaria.tournamentManager.b.b.display.BetsLabel;
import com.sysaria.tournamentManager.b.b.display.BracketModelHolder;
import com.sysaria.tournamentManager.b.b.display.BracketTab;
import com.sysaria.tournamentManager.b.b.display.CardStyle;
import com.sysaria.tournamentManager.b.b.display.ChipCaseWidgetModel;
import com.sysaria.tournamentManager.b.b.display.ChipLeadersDataTableModel;
import com.sysaria.tournamentManager.b.b.display.ChipLeadersVerticalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.ClubTab;
import com.sysaria.tournamentManager.b.b.display.ClubView;
import com.sysaria.tournamentManager.b.b.display.ComponentModel;
import com.sysaria.tournamentManager.b.b.display.ConsoleVariableHorizontalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.ConsoleVariableLabelModel;
import com.sysaria.tournamentManager.b.b.display.ContactTab;
import com.sysaria.tournamentManager.b.b.display.ContactView;
import com.sysaria.tournamentManager.b.b.display.CourtTab;
import com.sysaria.tournamentManager.b.b.display.DeckColorWidgetModel;
import com.sysaria.tournamentManager.b.b.display.EntryTab;
import com.sysaria.tournamentManager.b.b.display.EntryView;
import com.sysaria.tournamentManager.b.b.display.ExportTab;
import com.sysaria.tournamentManager.b.b.display.ExportView;
import com.sysaria.tournamentManager.b.b.display.FeeTab;
import com.sysaria.tournamentManager.b.b.display.FeeView;
import com.sysaria.tournamentManager.b.b.display.FormTab;
import com.sysaria.tournamentManager.b.b.display.FormView;
import com.sysaria.tournamentManager.b.b.display.GroupTab;
import com.sysaria.tournamentManager.b.b.display.HistoryTab;
import com.sysaria.tournamentManager.b.b.display.ImportTab;
import com.sysaria.tournamentManager.b.b.display.ImportView;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.LeagueStandingsVerticalMarqueeModel;
import com.sysaria.tournamentManager.b.b.display.ListTab;
import com.sysaria.tournamentManager.b.b.display.ListView;
import com.sysaria.tournamentManager.b.b.display.LogTab;
import com.sysaria.tournamentManager.b.b.display.MatchTab;
import com.sysaria.tournamentManager.b.b.display.MediaTab;
import com.sysaria.tournamentManager.b.b.display.MediaView;
import com.sysaria.tournamentManager.b.b.display.NoteTab;
import com.sysaria.tournamentManager.b.b.display.NoteView;
import com.sysaria.tournamentManager.b.b.display.NullLabelEditor;
import com.sysaria.tournamentManager.b.b.display.OptionsTab;
import com.sysaria.tournamentManager.b.b.display.OptionsView;
import com.sysaria.tournamentManager.b.b.display.PlayerTab;
import com.sysaria.tournamentManager.b.b.display.PrintTab;
import com.sysaria.tournamentManager.b.b.display.PrintView;
import com.sysaria.tournamentManager.b.b.display.PrizeTab;
import com.sysaria.tournamentManager.b.b.display.RankTab;
import com.sysaria.tournamentManager.b.b.display.RefereeTab;
import com.sysaria.tournamentManager.b.b.display.RegistrationTab;
import com.sysaria.tournamentManager.b.b.display.ReportTab;
import com.sysaria.tournamentManager.b.b.display.ReportView;
import com.sysaria.tournamentManager.b.b.display.RoundTab;
import com.sysaria.tournamentManager.b.b.display.ScheduleTab;
import com.sysaria.tournamentManager.b.b.display.ScoreTab;
import com.sysaria.tournamentManager.b.b.display.SeedTab;
import com.sysaria.tournamentManager.b.b.display.SponsorTab;
import com.sysaria.tournamentManager.b.b.display.StandingsTab;
import com.sysaria.tournamentManager.b.b.display.StandingsView;
import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;
import com.sysaria.tournamentManager.b.b.display.StyledTextLabel;
import com.sysaria.tournamentManager.b.b.display.StyledWidget;
import com.sysaria.tournamentManager.b.b.display.SummaryTab;
import com.sysaria.tournamentManager.b.b.display.TeamTab;
import com.sysaria.tournamentManager.b.b.display.ThemeTab;
import com.sysaria.tournamentManager.b.b.display.ThemeView;
import com.sysaria.tournamentManager.b.b.display.TimeOfDayLabel;
import com.sysaria.tournamentManager.b.b.display.TimerTab;
import com.sysaria.tournamentManager.b.b.display.TournamentTab;
import com.sysaria.tournamentManager.b.b.display.VenueTab;
import com.sysaria.tournamentManager.b.b.display.VenueView;

import com.sysaria.layout.GridLayoutManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A tabbed interface that collects the editor sections fitting a model and
 * groups them into tabs by their label.
 */
public class TournamentTabs extends TabbedBase {
	protected static final long serialVersionUID = 1L;
    /**
     * Field initializers run before this body, so tabbedPane, panels and tabPanels already exist
     * when the checks below use them; the model is stored first so later attachToAll calls see it.
     */
    protected TournamentTabs(ComponentModel model) {
		this.model = model;
		setLayout(new GridLayoutManager());
		// The tabbed pane is added to this component with stringTable as its layout constraint; as
		// a static field it is set in the class initializer before any instance is built.
		add(tabbedPane, stringTable);
		// The parameter is declared as ComponentModel, so this check holds for any non-null model
		// and TournamentTab comes first in panels; a null model fails every check and leaves
		// panels empty.
		if(model instanceof ComponentModel) {panels.add(new TournamentTab(this.model));}
		// StyledTextLabel is tested six times in this list, so such a model gets ScoreTab,
		// RoundTab, BracketTab, PlayerTab, SeedTab and MatchTab, placed in panels in the order of
		// these lines rather than side by side. A model implementing several of the tested types
		// gets every matching editor, since no check stops the ones after it.
		if(model instanceof StyledTextLabel)  {panels.add(new ScoreTab((StyledTextLabel)model));}
		if(model instanceof StyledTextLabel) {panels.add(new RoundTab((StyledTextLabel)model));}
		if(model instanceof StyledTextLabel) {panels.add(new BracketTab((StyledTextLabel)model));}
		if(model instanceof StyledTextLabel) {panels.add(new PlayerTab((StyledTextLabel)model));}
		if(model instanceof StyledWidget) {panels.add(new TeamTab((StyledWidget)model));}
		if(model instanceof StandingsView) {panels.add(new StandingsTab((StandingsView)model));}
		if(model instanceof ClubView) {panels.add(new ClubTab((ClubView)model));}
		if(model instanceof StyledTextLabel) {panels.add(new SeedTab((StyledTextLabel)model));}
		if(model instanceof ReportView) {panels.add(new ReportTab((ReportView)model));}
		if(model instanceof VenueView) {panels.add(new VenueTab((VenueView)model));}
		if(model instanceof StyledTextLabel) {panels.add(new MatchTab((StyledTextLabel)model));}
		if(model instanceof ExportView) {panels.add(new ExportTab((ExportView)model));}
		if(model instanceof ImportView) {ImportTab importTab = new ImportTab((ImportView)model);
			panels.add(importTab);
		}
		if(model instanceof OptionsView) {panels.add(new OptionsTab((OptionsView)model));}
		if(model instanceof ThemeView) {panels.add(new ThemeTab((ThemeView)model));}
		if(model instanceof PrintView) {panels.add(new PrintTab((PrintView)model));}
		if(model instanceof BetsLabel) {panels.add(new LogTab((BetsLabel)model));}
		if(model instanceof ChipCaseWidgetModel) {panels.add(new HistoryTab((ChipCaseWidgetModel)model));}
		if(model instanceof AwardView) {panels.add(new NullLabelEditor((AwardView)model));}
		if(model instanceof ChipLeadersDataTableModel) {panels.add(new PrizeTab((ChipLeadersDataTableModel)model));}
		if(model instanceof ChipLeadersVerticalMarqueeModel) {panels.add(new RefereeTab((ChipLeadersVerticalMarqueeModel)model));}
		if(model instanceof ConsoleVariableHorizontalMarqueeModel) {panels.add(new ScheduleTab((ConsoleVariableHorizontalMarqueeModel)model));}
		if(model instanceof ConsoleVariableLabelModel) {panels.add(new CourtTab((ConsoleVariableLabelModel)model));}
		if(model instanceof DeckColorWidgetModel) {panels.add(new SummaryTab((DeckColorWidgetModel)model));}
		if(model instanceof CardStyle) {panels.add(new RankTab((CardStyle)model));}
		if(model instanceof FeeView) {panels.add(new FeeTab((FeeView)model));}
		if(model instanceof LeagueStandingsVerticalMarqueeModel) {panels.add(new RegistrationTab((LeagueStandingsVerticalMarqueeModel)model));}
		if(model instanceof BracketModelHolder) {panels.add(new SponsorTab((BracketModelHolder)model));}
		if(model instanceof ContactView) {panels.add(new ContactTab((ContactView)model));}
		if(model instanceof NoteView) {panels.add(new NoteTab((NoteView)model));}
		if(model instanceof EntryView) {panels.add(new EntryTab((EntryView)model));}
		if(model instanceof FormView) {panels.add(new FormTab((FormView)model));}
		if(model instanceof StaticMultilineTextLabel) {panels.add(new TimerTab((StaticMultilineTextLabel)model));}
		if(model instanceof LabelStyle) {panels.add(new GroupTab((LabelStyle)model));}
		if(model instanceof ListView) {panels.add(new ListTab((ListView)model));}
		if(model instanceof MediaView) {panels.add(new MediaTab((MediaView)model));}
		if(model instanceof TimeOfDayLabel) {panels.add(new AdminTab((TimeOfDayLabel)model));}
		// Sections are placed editor by editor and, within an editor, in getSections order; for
		// example editor A with sections labelled "General" and "Style" followed by editor B with
		// "General" gives tabs General then Style, with A's General section added before B's in
		// the first tab.
		for(EditorBase editor : panels) {
			for(NamedPanel panel : editor.getSections()) {
				addSection(panel);
			}
		}
	}
	/**
	 * Attach the specified component to all editors.
	 * 
     * @param component
	 */
	@Override
	protected void attachToAll(Component component) {
		// Editors receive the component in panels order, each paired with the stored model rather
		// than with the cast type it was built from.
		for(EditorBase panel : panels) {
			panel.attach(component, model);
		}
	}
	/**
	 * Add a panel to the tab named by its label.
	 * 
	 * @param panel
	 */
	private void addSection(NamedPanel panel) {
		// The section is appended to the tab panel for its label, and that tab is created first
		// when the label is new.
		findOrCreatePanel(panel.getLabel()).add(panel);
	}
	/**
	 * Find a panel by name or create it if it doesn't exist.
	 * 
	 * @param name
	 * @return the tab panel with that name
	 */
	private JPanel findOrCreatePanel(String name) {
		// Linear search over the tabs made so far, matched with equals on the name set at
		// creation, so two labels must match exactly, including case, to share a tab.
		for(JPanel panel : tabPanels) {
			if(panel.getName().equals(name)) {
				return panel;
			}
		}
		// No tab has this name yet, so a fresh panel is named after the label, which lets later
		// lookups find it.
		JPanel panel = new JPanel();
		panel.setName(name);
		// Layout built with arguments 0 and 1 and a default column weight of 100; every section
		// later added to this tab by addSection is laid out by it.
		GridLayoutManager g = new GridLayoutManager(0, 1);
		g.setDefaultColumnWeight(100);
		panel.setLayout(g);
		// The tab is added to the pane and recorded in tabPanels in the same step, so the pane's
		// tab order and the search order both follow creation order.
		tabbedPane.addTab(name, panel);
		tabPanels.add(panel);
		return panel;
	}
	/**
	 * Record the associated model.
	 */
	protected ComponentModel model = null;
	/**
	 * The pane holding the tabs.
	 */
	JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
	/**
	 * The editors supplying the panels in the tabbed interface
	 */
    protected Vector<EditorBase> panels = new Vector<EditorBase>();
    /**
     * The panels attached to tabs.
     */
    private Vector<JPanel> tabPanels = new Vector<JPanel>();
	/**
	 * Set once in the static block below and used as the constraint when the tabbed pane is added
	 * in the constructor.
	 */
	private final static String stringTable;
	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			// Each character is XORed with one of five fixed values chosen by its index modulo 5,
			// and the result is interned as the constraint string.
			chars[i] ^= i % 5 == 0 ? 79 : i % 5 == 1 ? 76 : i % 5 == 2 ? 6 : i % 5 == 3 ? 111 : 81;
		}
		stringTable = new String(chars).intern();
	}
}
