/*
 * Base for overlay panels that show a title, a row of competitor cards, a matching row of amount
 * labels under it, and a multiline subtitle. Subclasses call buildHeader once and then addEntry
 * once per column. Each entry adds one card and one label, which keeps the columns of both rows
 * paired. onBoundsChanged places the four parts as fractions of the panel size.
 */
package com.sysaria.tournamentManager.view.panel;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.ui.Photo;
import com.sysaria.tournamentManager.ui.TournamentSummary;
import com.sysaria.tournamentManager.b.b.display.CardStyle;
import com.sysaria.tournamentManager.b.b.display.CardView;
import com.sysaria.tournamentManager.b.b.display.Field;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;
import com.sysaria.tournamentManager.b.b.display.TextLabel;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class EntryListPanel extends StylePanel {
	public static final long serialVersionUID = 1L;

	private TextLabel titleLabel;
	private Field subtitleLabel;

	/**
	 * One-row grids with 5-pixel gaps: each added component becomes a new column of equal width,
	 * so a row can hold any number of entries.
	 */
	private JPanel entryPanel = new JPanel();
	private JPanel amountPanel = new JPanel();
	/**
	 * Set by buildHeader; it chooses which subtitle area onBoundsChanged uses.
	 */
	private boolean expanded = false;

	protected EntryListPanel() {}

	/**
	 * Must run before onBoundsChanged, which dereferences the two labels set here.
	 */
	protected void buildHeader(String title, String subtitle, boolean expanded) {
		this.expanded = expanded;

		LabelStyle titleStyle = new LabelStyle();
		titleStyle.setOpaque(false);
		titleStyle.setForeground(EntryListPanel.accentColor);
		titleStyle.setOutlineColor(EntryListPanel.baseColor);
		titleStyle.setOutlined(true);
		titleStyle.setText(title);
		titleStyle.setFont(EntryListPanel.largeFont);
		titleStyle.setInsets(new Insets(5, 5, 5, 5));
		this.titleLabel = new TextLabel(titleStyle);
		this.add(this.titleLabel);
		this.addListener(this.titleLabel);

		this.entryPanel.setOpaque(false);
		this.entryPanel.setLayout(new GridLayout(1, 0, 5, 5));
		this.add(this.entryPanel);

		this.amountPanel.setOpaque(false);
		this.amountPanel.setLayout(new GridLayout(1, 0, 5, 5));
		this.add(this.amountPanel);

		StaticMultilineTextLabel subtitleUi = new StaticMultilineTextLabel();
		subtitleUi.setOpaque(false);
		subtitleUi.setForeground(EntryListPanel.lightColor);
		subtitleUi.setOutlined(true);
		subtitleUi.setOutlineColor(EntryListPanel.darkColor);
		subtitleUi.setText(subtitle);
		subtitleUi.setFont(EntryListPanel.mediumFont);
		subtitleUi.setInsets(new Insets(5, 5, 5, 5));
		this.subtitleLabel = new Field(subtitleUi);
		this.add(this.subtitleLabel);
		this.addListener(this.subtitleLabel);

		// Places the new parts using the panel's current size.
		this.onBoundsChanged();
	}

	protected void addEntry(int index, TournamentSummary entry,
			boolean important) {
		// An empty entry keeps its slot in both grids
		if (entry == null) {
			this.entryPanel.add(new JLabel(""));
			this.amountPanel.add(new JLabel(""));
			return;
		}

		// The card photo is looked up by the entry's subtitle. If none is found and the fallback
		// flag is set, a second lookup uses this class's own key. With no photo at all, the card
		// is built without photos.
		Photo photo = null;
		String subtitle = entry.getSubtitle();
		if (subtitle != null) {
			photo = AppContext.getInstance().getPhoto(subtitle);
		}
		if (photo == null && useFallback) {
			photo = AppContext.getInstance().getPhoto(EntryListPanel.text);
		}
		CardStyle cardStyle = new CardStyle();
		cardStyle.setOpaque(false);
		if (photo != null) {
			Vector<Photo> photos = new Vector<Photo>();
			photos.add(photo);
			cardStyle.setPhotos(photos);
		}
		// A highlighted entry gets a red border of 5 pixels on each side, plus a margin of the
		// same size.
		if (important) {
			final int thickness = 5;
			final Color color = Color.RED;
			cardStyle.setTopBorderColor(color);
			cardStyle.setLeftBorderColor(color);
			cardStyle.setBottomBorderColor(color);
			cardStyle.setRightBorderColor(color);
			cardStyle.setLeftBorderWidth(thickness);
			cardStyle.setTopBorderWidth(thickness);
			cardStyle.setRightBorderWidth(thickness);
			cardStyle.setBottomBorderWidth(thickness);
			cardStyle.setTopMargin(thickness);
			cardStyle.setLeftMargin(thickness);
			cardStyle.setBottomMargin(thickness);
			cardStyle.setRightMargin(thickness);
		}
		CardView summaryCardLabel = new CardView(cardStyle);
		entryPanel.add(summaryCardLabel);
		this.addListener(summaryCardLabel);

		// The amount label shows the entry's title, in the same column as its card.
		LabelStyle amountStyle = new LabelStyle();
		amountStyle.setForeground(EntryListPanel.valueAccentColor);
		amountStyle.setOpaque(false);
		amountStyle.setOutlineColor(EntryListPanel.valueColor);
		amountStyle.setOutlined(true);
		amountStyle.setFont(EntryListPanel.smallFont);
		amountStyle.setText(entry.getTitle());
		TextLabel amountLabel = new TextLabel(amountStyle);
		amountPanel.add(amountLabel);
		this.addListener(amountLabel);
	}

	@Override
	protected void onBoundsChanged() {
		// Parts span the middle 80% of the width. When expanded, the title covers 10–20% of the
		// height, cards 20–50%, amounts 50–55% and the subtitle 60–90%. For 500 by 1000 that gives
		// x 50 and width 400, cards at y 200 with height 300, and the subtitle at y 600 with
		// height 300; the int casts drop any fraction.
		final double h = this.getHeight();
		final double w = this.getWidth();
		final double left = 0.1 * w;
		final double width = 0.8 * w;
		final double titleTop = 0.1 * h;
		final double titleHeight = 0.1 * h;
		final double entryTop = 0.2 * h;
		final double entryHeight = 0.3 * h;
		final double amountTop = 0.5 * h;
		final double amountHeight = 0.05 * h;
		double subtitleTop = 0.6 * h;
		double subtitleHeight = 0.3 * h;
		// When collapsed, the subtitle covers 20–90% of the height, the same band the card and
		// amount rows use; for height 1000 it sits at y 200 with height 700.
		if (!this.expanded) {
			subtitleTop = 0.2 * h;
			subtitleHeight = 0.7 * h;
		}

		this.titleLabel.setBounds((int) left, (int) titleTop, (int) width,
				(int) titleHeight);
		this.entryPanel.setBounds((int) left, (int) entryTop, (int) width,
				(int) entryHeight);
		this.amountPanel.setBounds((int) left, (int) amountTop, (int) width,
				(int) amountHeight);
		this.subtitleLabel.setBounds((int) left, (int) subtitleTop,
				(int) width, (int) subtitleHeight);
	}

	private static final String text = "";
	private static boolean useFallback = false;
}
