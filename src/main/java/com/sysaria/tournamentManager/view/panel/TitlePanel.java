/*
 * Shows a title and a multiline subtitle taken from title data, styled with the shared fonts and
 * colours and placed as fractions of the panel size. The constructor builds both labels and then
 * sizes them at once.
 */
package com.sysaria.tournamentManager.view.panel;

import com.sysaria.tournamentManager.b.b.display.Field;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;
import com.sysaria.tournamentManager.b.b.display.TextLabel;

import java.awt.Insets;

public class TitlePanel extends StylePanel {
	public static final long serialVersionUID = 1L;

	private TextLabel titleLabel;
	private Field subtitleLabel;

	public TitlePanel(TitleData uiData) {
		LabelStyle titleStyle = new LabelStyle();
		titleStyle.setOpaque(false);
		titleStyle.setForeground(TitlePanel.accentColor);
		titleStyle.setOutlineColor(TitlePanel.baseColor);
		titleStyle.setOutlined(true);
		titleStyle.setText(uiData.getTitle());
		titleStyle.setFont(TitlePanel.largeFont);
		titleStyle.setInsets(new Insets(5, 5, 5, 5));
		// Both labels are assigned before onBoundsChanged runs, since that method dereferences
		// them.
		this.titleLabel = new TextLabel(titleStyle);
		this.add(this.titleLabel);
		this.addListener(this.titleLabel);

		StaticMultilineTextLabel subtitleUi = new StaticMultilineTextLabel();
		subtitleUi.setOpaque(false);
		subtitleUi.setForeground(TitlePanel.lightColor);
		subtitleUi.setOutlined(true);
		subtitleUi.setOutlineColor(TitlePanel.darkColor);
		subtitleUi.setText(uiData.getSubtitle());
		subtitleUi.setFont(TitlePanel.mediumFont);
		subtitleUi.setInsets(new Insets(5, 5, 5, 5));
		this.subtitleLabel = new Field(subtitleUi);
		this.add(this.subtitleLabel);
		this.addListener(this.subtitleLabel);

		// Gives the labels their first bounds from the panel's current size; a panel still sized
		// zero gives both labels zero width and height.
		this.onBoundsChanged();
	}

	@Override
	protected void onBoundsChanged() {
		// The title covers 10–20% of the height and the subtitle 20–90%, both across the middle
		// 80% of the width. For 500 by 1000, the title sits at (50, 100) sized 400 by 100 and the
		// subtitle at (50, 200) sized 400 by 700.
		final double h = this.getHeight();
		final double w = this.getWidth();
		final double left = 0.1 * w;
		final double width = 0.8 * w;
		final double titleTop = 0.1 * h;
		final double titleHeight = 0.1 * h;
		final double subtitleTop = 0.2 * h;
		final double subtitleHeight = 0.7 * h;

		this.titleLabel.setBounds((int) left, (int) titleTop, (int) width,
				(int) titleHeight);
		this.subtitleLabel.setBounds((int) left, (int) subtitleTop,
				(int) width, (int) subtitleHeight);
	}
}
